package app.content

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface

/**
 * Sign-in: the backend version and the tokens of the session.
 */
class OnboardingRepository(
    val onboardApi: OnboardApiInterface,
    val sessionStore: SessionStore
)
