package com.quaranix.messenger.android.io.network.exceptions

import com.quaranix.messenger.android.io.model.receive.ErrorResponse

/**
 * Signals that the user is blocked from logging in. The error response, when the backend sent
 * one, tells how long the block lasts.
 */
class UserBlockedException(val errorResponse: ErrorResponse? = null) : Exception()
