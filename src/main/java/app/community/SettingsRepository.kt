package app.community

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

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
}
