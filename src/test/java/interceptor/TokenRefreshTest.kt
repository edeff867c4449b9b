/*
 * Runs the app's token refresh through its own API client against the StandIn backend rather than
 * a scripted server. Before each test, a token pair is issued for one user and stored as a
 * signed-in session. The first test makes the backend forget the access token, so the call is
 * refused and must be repeated with a refreshed pair. The second revokes the user, so the refresh
 * is refused too, the session loses its access token and the error handling reports UNAUTHORIZED.
 */
package interceptor

import app.errors.EventData
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @get:Rule
    val standIn = StandIn()

    private lateinit var access: String

    @Before
    fun signInWithTokens() {
        val (access, refresh) = standIn.store.issueTokens("u-anna")
        this.access = access
        standIn.session.setDomain(standIn.backend.address)
        standIn.session.prefs.getString("api_context", "").set("api")
        standIn.session.setAccessToken(access)
        standIn.session.setRefreshToken(refresh)
        standIn.session.setLoggedIn(true)
    }

    @Test
    fun aCallRefusedForAnExpiredTokenIsRepeatedWithTheRefreshedPair() {
        // With its access token removed from the store, the backend refuses the call, which sets
        // off the refresh.
        standIn.store.accessTokens.remove(access)

        val response = runBlocking { standIn.component.apiProvider.get().me() }

        assertTrue(response.isSuccessful)
        assertEquals("u-anna", response.body()!!.id)
        assertNotEquals(access, standIn.session.accessToken)
        // The new access token must belong to the same user in the store.
        assertEquals("u-anna", standIn.store.userOfToken(standIn.session.accessToken)!!.getString("id"))
        assertTrue("POST /api/oauth/token" in standIn.backend.requests)
    }

    @Test
    fun aRefusedRefreshSignsOut() {
        // Revoking the user makes the refresh request fail too.
        standIn.store.revoke("u-anna")

        val error = runCatching { runBlocking { standIn.component.apiProvider.get().me() } }.exceptionOrNull()

        assertTrue(error is TokenRefreshFailedException)
        assertEquals("", standIn.session.accessToken)
        val errors = standIn.component.errorViewModelProvider.get()
        // The lambda always returns false, so this only runs the main looper for 200 ms; the
        // result is ignored.
        standIn.awaitUntil(200) { false }
        errors.handle(error!!)
        assertEquals(EventData.UNAUTHORIZED, errors.errorState.value)
    }
}
