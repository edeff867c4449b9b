package interceptor

import app.crash.CrashProxy
import app.errors.ErrorHandler
import app.json.SessionStore
import app.sync.EmptyTokenResult
import app.sync.TokenRefresher
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import firebase.CoyoFirebaseDataService
import logging.CrashReporter
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of a request sent with an access token: the token is refreshed (once, however
 * many requests failed with it) and the request is sent again with the new one. When the refresh
 * is refused the session is over: the refresher has cleared it, the analytics user is forgotten
 * and the request fails with TokenRefreshFailedException.
 */
class TokenAuthenticator(
    private val sessionStore: SessionStore,
    private val coyoFirebaseDataService: CoyoFirebaseDataService,
    private val tokenRefresher: TokenRefresher,
    private val crashProxy: CrashProxy,
    private val errorHandler: ErrorHandler
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val usedToken = AuthHeaders.bearerToken(response.request) ?: return null
        // A request that already failed after a refresh is not tried again.
        if (priorResponses(response) >= MAX_ATTEMPTS) return null
        val result = try {
            tokenRefresher.refreshTokenIfStale(usedToken)
        } catch (e: TokenRefreshFailedException) {
            CrashReporter.log("Token refresh refused, session ended")
            coyoFirebaseDataService.clearUser()
            // The call fails with it, so its caller's error handling signs the user out.
            throw e
        } catch (e: Exception) {
            CrashReporter.log("Token refresh failed: %s", e.toString())
            return null
        }
        if (result !== EmptyTokenResult.EMPTY) {
            // The backend failed otherwise; the request fails with the original answer.
            return null
        }
        val newToken = sessionStore.accessToken
        if (newToken.isBlank() || newToken == usedToken) return null
        return response.request.newBuilder()
            .header(AuthHeaders.AUTHORIZATION, "Bearer $newToken")
            .build()
    }

    private fun priorResponses(response: Response): Int {
        var count = 0
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }

    companion object {
        const val MAX_ATTEMPTS = 1
    }
}
