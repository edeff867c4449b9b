package app.community

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The user's settings and the languages offered.
 */
class SettingsRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
)
