package app.settings

import app.json.SessionStore
import javax.inject.Inject

/**
 * The stored settings a screen reads: the host the user is signed in to.
 */
class AppPreferences @Inject constructor(private val sessionStore: SessionStore) {

    val host: String
        get() = sessionStore.domain
}
