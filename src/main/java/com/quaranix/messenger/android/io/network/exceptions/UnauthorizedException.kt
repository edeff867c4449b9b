package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the backend rejected the credentials with HTTP 401.
 */
class UnauthorizedException : Exception()
