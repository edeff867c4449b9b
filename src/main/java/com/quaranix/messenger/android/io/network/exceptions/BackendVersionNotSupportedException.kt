package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the backend's major version is older than the app supports.
 */
object BackendVersionNotSupportedException : Exception()
