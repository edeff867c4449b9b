package data

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Sign-in with user name and password.
 */
class OnboardRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
