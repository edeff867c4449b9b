package interceptor

import app.json.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session's API context in front of the request path, so "/web/users" is sent as
 * "/api/users" in the "api" context, and adds the session's credentials.
 */
class SetApiContextInterceptor(private val sessionStore: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val context = sessionStore.apiContext
        val segments = request.url.pathSegments
        if (context.isNotBlank() && segments.firstOrNull() == "web" && context != "web") {
            builder.url(request.url.newBuilder().setPathSegment(0, context).build())
        }
        AuthHeaders.apply(builder, sessionStore)
        val response = chain.proceed(builder.build())
        AuthHeaders.store(response, sessionStore)
        return response
    }
}
