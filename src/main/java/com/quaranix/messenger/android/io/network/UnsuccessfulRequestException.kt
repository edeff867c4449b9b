package com.quaranix.messenger.android.io.network

import java.io.IOException

/**
 * The backend answered a request with an error status.
 */
object UnsuccessfulRequestException : IOException("Request was not successful") {
    private fun readResolve(): Any = UnsuccessfulRequestException
}
