package interceptor

import com.quaranix.messenger.android.io.model.receive.ErrorResponse
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.squareup.moshi.JsonAdapter
import logging.CrashReporter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every onboarding request carries: JSON as accepted type and the client type.
 * An answer of 426 means the backend no longer serves this app version.
 */
class DefaultHeadersInterceptor(
    private val errorAdapter: JsonAdapter<*>,
    private val clientType: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header(CLIENT_TYPE, clientType)
            .build()
        val response = chain.proceed(request)
        if (response.code == 426) {
            val error = try {
                errorAdapter.fromJson(response.peekBody(MAX_ERROR_BODY).string()) as ErrorResponse?
            } catch (e: Exception) {
                null
            }
            CrashReporter.log("App update forced: %s", error?.errorMessage)
            response.close()
            throw AppUpdateForcedException()
        }
        return response
    }

    companion object {
        const val CLIENT_TYPE = "X-Client-Type"
        const val MAX_ERROR_BODY = 64L * 1024
    }
}
