package app.community

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest

/**
 * The user's settings and the languages offered.
 */
class SettingsRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore
) {
    /** The codes of the languages the instance offers, e.g. "en"; empty when they can't be loaded. */
    suspend fun getLanguages(): List<String> =
        try {
            api.getLanguages().body().orEmpty().filter { it.active }.map { it.language }
        } catch (e: java.io.IOException) {
            emptyList()
        }

    /** Stores [language] as the user's language at the backend; false when it was refused. */
    suspend fun updateUserLanguage(language: String): Boolean =
        try {
            api.updateUsersLanguage(sessionStore.userId, UserLanguageRequest(language)).isSuccessful
        } catch (e: java.io.IOException) {
            false
        }
}
