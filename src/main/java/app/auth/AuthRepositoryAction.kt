package app.auth

import app.content.OnboardingRepository
import com.quaranix.messenger.android.io.model.receive.CsrfResponse
import com.quaranix.messenger.android.io.model.receive.TokenResponse
import retrofit2.Response

/**
 * Run once a sign-in request went through, by [kind]: 0 keeps the CSRF token of the answer, 1
 * keeps the token pair and marks the session signed in, any other value (the web login, whose
 * session cookie the client kept) only marks it signed in.
 */
class AuthRepositoryAction(val repository: OnboardingRepository, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val session = repository.session
        when (kind) {
            0 -> session.setCsrfToken(((result as Response<*>).body() as CsrfResponse).token)
            1 -> {
                val tokens = result as TokenResponse
                session.setLoggedIn(true)
                session.setAccessToken(tokens.access_token)
                session.setRefreshToken(tokens.refresh_token)
            }
            else -> session.setLoggedIn(true)
        }
    }
}
