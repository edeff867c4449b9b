package app.sync

import app.common.AppUtils

/**
 * What a token refresh gave when the backend answered neither with success nor with a client
 * error: the answer, for the caller to judge.
 */
class RefreshedToken(val response: retrofit2.Response<*>) : AppUtils()
