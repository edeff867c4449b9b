package com.quaranix.messenger.android.io.network.exceptions

/**
 * Signals that the backend answered a request with HTTP 400.
 */
class BadRequestException(message: String = "") : Exception(message)
