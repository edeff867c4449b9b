package app.ui.handlers

import app.json.SessionStore

/**
 * The stored session as a screen edits it: the preferences, and the domain the app talks to,
 * which a screen may set (e.g. from the previous or the built-in instance).
 */
class SessionStorage(@JvmField val sessionStore: SessionStore) {

    val prefs get() = sessionStore.prefs

    var domain: String
        get() = sessionStore.domain
        set(value) = sessionStore.setDomain(value)
}
