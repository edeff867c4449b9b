/*
 * Adds an Accept-Language header carrying the device's first configured locale as a language tag,
 * unless the request already has one.
 */
package interceptor

import android.content.Context
import androidx.core.os.ConfigurationCompat
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for answers in the device's language.
 */
class ContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        val request = chain.request()
        // A header the caller set wins, and a missing locale leaves the request unchanged.
        if (locale == null || request.header("Accept-Language") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept-Language", locale.toLanguageTag()).build())
    }
}
