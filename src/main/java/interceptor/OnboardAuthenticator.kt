package interceptor

import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of an onboarding request sent with an access token by trading the stored refresh
 * token for a new pair and sending the request again; without a refresh token, or when the trade
 * fails, the request fails as it is.
 */
class OnboardAuthenticator(
    private val sessionStore: SessionStore,
    private val onboardApiInterface: OnboardApiInterface,
    private val errorHandler: ErrorHandler
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val usedToken = AuthHeaders.bearerToken(response.request) ?: return null
        if (response.priorResponse != null) return null
        synchronized(sessionStore) {
            if (sessionStore.accessToken == usedToken) {
                val refreshToken = sessionStore.prefs.getString(REFRESH_TOKEN_KEY, "").get()
                if (refreshToken.isBlank()) return null
                val answer = try {
                    onboardApiInterface.refreshToken("refresh_token", refreshToken).execute()
                } catch (e: Exception) {
                    return null
                }
                val tokens = answer.body()
                if (!answer.isSuccessful || tokens == null) return null
                sessionStore.setAccessToken(tokens.access_token)
                sessionStore.setRefreshToken(tokens.refresh_token)
            }
        }
        return response.request.newBuilder()
            .header(AuthHeaders.AUTHORIZATION, "Bearer ${sessionStore.accessToken}")
            .build()
    }

    companion object {
        /** The preference the session keeps its refresh token under. */
        const val REFRESH_TOKEN_KEY = "refresh_token"
    }
}
