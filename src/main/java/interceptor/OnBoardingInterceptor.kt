package interceptor

import app.json.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session's credentials to the requests of the onboarding client, and keeps the cookies
 * and CSRF token the backend hands out while the user signs in.
 */
class OnBoardingInterceptor(private val sessionStore: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        AuthHeaders.apply(builder, sessionStore)
        val response = chain.proceed(builder.build())
        AuthHeaders.store(response, sessionStore)
        return response
    }
}
