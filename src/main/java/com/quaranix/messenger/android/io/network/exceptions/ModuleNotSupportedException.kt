package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the requested module is disabled or not available to the user.
 */
class ModuleNotSupportedException : Exception()
