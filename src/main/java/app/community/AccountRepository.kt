package app.community

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The signed-in user's account on the backend.
 */
class AccountRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
