package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the contact in question was deleted or deactivated.
 */
class UserDeletedException : Exception()
