package com.quaranix.messenger.android.io.network

/**
 * Signals that the zipped contact sync is not available.
 */
class ZippedContactSyncNotAvailableException(message: String = "", cause: Throwable? = null) : Exception(message, cause)
