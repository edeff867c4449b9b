package app.content

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import io.reactivex.Single

/**
 * Sign-in: the backend version and the tokens of the session.
 */
class OnboardingRepository(
    val onboardApi: OnboardApiInterface,
    val sessionStore: SessionStore
) {
    /** The API of the sign-in requests. */
    val api: OnboardApiInterface
        get() = onboardApi

    /** The session the sign-in fills. */
    val session: SessionStore
        get() = sessionStore

    /**
     * Fetches the backend's CSRF token and keeps it in the session, so the next form requests
     * carry it. A login changes the session, so the token is loaded again after it.
     */
    fun loadConfiguration(): Single<String> = onboardApi.getCsrfToken().map { response ->
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        val token = response.body()?.token.orEmpty()
        sessionStore.csrfToken = token
        token
    }
}
