package sc

import app.json.SessionStore

/**
 * Whether push notifications are shown for the signed-in user.
 */
class NotifierSettings(private val sessionStore: SessionStore) {
    val isEnabled: Boolean
        get() = sessionStore.isLoggedIn && sessionStore.prefs.getBoolean("system_wide_push_activated", true).get()
}
