package data

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The profile fields of users.
 */
class UserProfileRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
