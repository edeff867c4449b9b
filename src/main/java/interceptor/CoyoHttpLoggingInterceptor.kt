package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and responses through the wrapped logging interceptor, at the level set on it.
 */
class CoyoHttpLoggingInterceptor(val loggingInterceptor: HttpLoggingInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = loggingInterceptor.intercept(chain)
}
