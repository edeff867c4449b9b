package com.quaranix.messenger.android.io.network

/**
 * A wrapper exception for failures of the zipped contact sync.
 */
class ZippedContactSyncFailedException (message: String = "", cause: Throwable? = null) : Exception(message, cause)
