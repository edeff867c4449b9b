package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the backend requires the user to change the password before going on.
 */
class HasToChangePasswordException : Exception()
