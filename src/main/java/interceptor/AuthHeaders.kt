package interceptor

import app.json.SessionStore
import okhttp3.Request
import okhttp3.Response

/**
 * How requests carry the session: in the "web" context the session cookies and the CSRF token, in
 * any other context the access token as a bearer token. Cookies and a CSRF token the backend
 * sends back are stored for the next request.
 */
internal object AuthHeaders {
    const val AUTHORIZATION = "Authorization"
    const val CSRF_TOKEN = "X-CSRF-TOKEN"

    fun apply(builder: Request.Builder, sessionStore: SessionStore) {
        if (sessionStore.isWebApiContext) {
            val cookies = sessionStore.cookies
            if (cookies.isNotEmpty()) builder.header("Cookie", cookies.joinToString("; "))
            val csrfToken = sessionStore.csrfToken
            if (csrfToken.isNotBlank()) builder.header(CSRF_TOKEN, csrfToken)
        } else {
            val accessToken = sessionStore.accessToken
            if (accessToken.isNotBlank()) builder.header(AUTHORIZATION, "Bearer $accessToken")
        }
    }

    fun store(response: Response, sessionStore: SessionStore) {
        response.headers("Set-Cookie").forEach { sessionStore.addCookie(it.substringBefore(";")) }
        response.header(CSRF_TOKEN)?.takeIf { it.isNotBlank() }?.let { sessionStore.setCsrfToken(it) }
    }

    /** The bearer token a request was sent with, or null. */
    fun bearerToken(request: Request): String? =
        request.header(AUTHORIZATION)?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
}
