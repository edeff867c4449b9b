/*
 * Checks the token authenticator from the app's component, joined onto the app's own OkHttp
 * client, against a MockWebServer. setUp points the session's domain at that server and stores an
 * expired access token and a refresh token. Each test queues responses that the server hands out
 * in order: first a 401 for the call, then the answer to the refresh, then the answer to the
 * repeated call. One test follows a successful refresh; the other follows a refused one.
 */
package interceptor

import androidx.test.core.app.ApplicationProvider
import app.di2.ApplicationComponent
import app.json.SessionStore
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    @get:Rule
    val server = MockWebServer()

    private lateinit var session: SessionStore
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        val component = ApplicationProvider.getApplicationContext<CoyoApplication>().generatedComponent() as ApplicationComponent
        session = component.sessionStoreProvider.get()
        // server.url("/") gives the server's base URL with a trailing slash, and it is stored as
        // the session's domain.
        session.setDomain(server.url("/").toString())
        session.setAccessToken("expired")
        session.setRefreshToken("refresh-1")
        // The client of the REST interface, as ApiModule joins it.
        client = component.okHttpClientProvider.get().newBuilder()
            .authenticator(component.tokenAuthenticatorProvider.get() as Authenticator)
            .build()
    }

    /**
     * The request carries the same access token that setUp stored, so the 401 is an answer to the
     * stored token.
     */
    private fun callWithStoredToken() = client.newCall(
        Request.Builder().url("https://localhost/api/users/me").header("Authorization", "Bearer expired").build()
    ).execute()

    @Test
    fun refreshesAnExpiredTokenAndRepeatsTheRequest() {
        // The three responses map to the refused call, the refresh and the repeated call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"access_token":"fresh","refresh_token":"refresh-2"}"""))
        server.enqueue(MockResponse().setBody("{}"))

        assertEquals(200, callWithStoredToken().code)
        // The first recorded request is the refused call; it is only taken to reach the next one.
        server.takeRequest()
        val refresh = server.takeRequest()
        assertEquals("/api/oauth/token", refresh.path)
        // The refresh body carries the old refresh token as a form field.
        assertTrue(refresh.body.readUtf8().contains("refresh_token=refresh-1"))
        // The third request must use the new access token, and the session must keep that token.
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"))
        assertEquals("fresh", session.accessToken)
    }

    @Test
    fun aRefusedRefreshEndsTheSession() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(403))

        // The call fails with the refusal, which the app's error handling turns into a sign-out.
        assertTrue(runCatching { callWithStoredToken() }.exceptionOrNull() is TokenRefreshFailedException)
        // Exactly two requests are made: the call and the refresh. Nothing is retried after the
        // refresh is refused.
        assertEquals(2, server.requestCount)
        // A refused refresh leaves the stored access token empty.
        assertEquals("", session.accessToken)
    }
}
