package interceptor

import app.json.SessionStore
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the domain stored in the session: its scheme, host and port replace the
 * placeholder ones of the request. A domain without scheme is reached over https. Without a
 * stored domain the request goes out unchanged.
 */
class HostSelectionInterceptor(private val sessionStore: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domain = sessionStore.domain.trim().trimEnd('/')
        if (domain.isEmpty()) return chain.proceed(request)
        val target = (if ("://" in domain) domain else "https://$domain").toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
