package app.settings.ui

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The content language of the user and the languages the instance offers.
 */
class LanguageSettings(private val sessionStore: SessionStore) {

    constructor(api: CoyoApiInterface, sessionStore: SessionStore) : this(sessionStore)

    val contentLanguage: String get() = sessionStore.contentLanguage
    val activeLanguages: List<String> get() = sessionStore.activeLanguages
}
