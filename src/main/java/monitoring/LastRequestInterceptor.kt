package monitoring

import base.LastRequestListener
import logging.CrashReporter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Remembers the last request that went out on the network, so a crash report can name it.
 */
class LastRequestInterceptor(val lastRequestListener: LastRequestListener) : Interceptor {

    /** Method and URL of the last request sent. */
    @Volatile
    var lastRequest: String? = null
        private set

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        lastRequest = "${request.method} ${request.url}"
        CrashReporter.log("Last request: %s", lastRequest)
        return chain.proceed(request)
    }
}
