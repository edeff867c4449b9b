package storage

import app.json.SessionStore

/**
 * The shared-preferences storage is the session store: settings, tokens and the signed-in user.
 */
typealias SharedPrefsStorage = SessionStore
