package interceptor

import com.quaranix.messenger.android.io.model.receive.ErrorResponse
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException
import com.quaranix.messenger.android.io.network.exceptions.NotFoundException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException
import com.quaranix.messenger.android.io.network.exceptions.UserBlockedException
import com.squareup.moshi.JsonAdapter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the onboarding client's error answers into the app's exceptions: 400 into a
 * BadRequestException with the backend's message (but for the token grants and the password
 * change, whose callers read the answer), 401 into UnauthorizedException, 404 into
 * NotFoundException and 423 (account locked) into UserBlockedException with the error body.
 */
class BadRequestInterceptor(private val errorAdapter: JsonAdapter<*>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        when (response.code) {
            // The token grants and the password change read their refusals from the answer.
            400 -> if (response.request.url.encodedPath !in ANSWERED_BY_CALLER) {
                val error = errorOf(response)
                response.close()
                throw BadRequestException(error?.errorMessage ?: error?.errorStatus ?: "")
            }
            401 -> {
                response.close()
                throw UnauthorizedException()
            }
            404 -> {
                response.close()
                throw NotFoundException()
            }
            423 -> {
                val error = errorOf(response)
                response.close()
                throw UserBlockedException(error)
            }
        }
        return response
    }

    private companion object {
        val ANSWERED_BY_CALLER = setOf("/api/oauth/token", "/web/users/me/password")
    }

    private fun errorOf(response: Response): ErrorResponse? = try {
        errorAdapter.fromJson(response.peekBody(DefaultHeadersInterceptor.MAX_ERROR_BODY).string()) as ErrorResponse?
    } catch (e: Exception) {
        null
    }
}
