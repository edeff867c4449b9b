package app.sync

import android.content.Context
import app.dialog.LogoutHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import io.reactivex.Scheduler
import logging.CrashReporter
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException

/**
 * Checks whether the stored session is still valid, and signs the user out when the backend no
 * longer accepts it: a token session is checked by refreshing its tokens, a web session by asking
 * for its signed-in user.
 */
class PageRepository(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val logoutHandler: LogoutHandler,
    private val scheduler: Scheduler,
    private val onboardApiInterface: OnboardApiInterface
) {

    /** What a session check found. */
    enum class SessionCheckResult {
        VALID,
        INVALID,
        UNKNOWN
    }

    fun checkSession(): SessionCheckResult {
        if (!sessionStore.isLoggedIn) return SessionCheckResult.VALID
        val code = try {
            if (sessionStore.isWebApiContext) {
                onboardApiInterface.checkSession().subscribeOn(scheduler).blockingGet().code()
            } else {
                val refreshToken = sessionStore.prefs.getString(REFRESH_TOKEN_KEY, "").get()
                val response = onboardApiInterface.refreshToken("refresh_token", refreshToken).execute()
                response.body()?.let {
                    sessionStore.setAccessToken(it.access_token)
                    sessionStore.setRefreshToken(it.refresh_token)
                }
                response.code()
            }
        } catch (e: Exception) {
            // The onboarding client turns refusals into exceptions, which Rx wraps.
            when ((e as? RuntimeException)?.cause ?: e) {
                is UnauthorizedException -> 401
                is BadRequestException -> 400
                else -> {
                    CrashReporter.log("Session check failed: %s", e.toString())
                    return SessionCheckResult.UNKNOWN
                }
            }
        }
        return when (code) {
            in 200..299 -> SessionCheckResult.VALID
            400, 401, 403 -> {
                CrashReporter.log("Session no longer valid, signing out")
                logoutHandler.performLogout(true, true)
                SessionCheckResult.INVALID
            }
            else -> SessionCheckResult.UNKNOWN
        }
    }

    companion object {
        const val REFRESH_TOKEN_KEY = "refresh_token"
    }
}
