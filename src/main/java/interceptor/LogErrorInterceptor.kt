package interceptor

import app.crash.CrashProxy
import logging.CrashReporter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every answer that is not successful, and every request that fails, with method and path.
 */
class LogErrorInterceptor(private val crashProxy: CrashProxy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            CrashReporter.log("HTTP %s %s failed: %s", request.method, request.url.encodedPath, e.toString())
            throw e
        }
        if (!response.isSuccessful) {
            CrashReporter.log("HTTP %s %s answered %d", request.method, request.url.encodedPath, response.code)
        }
        return response
    }
}
