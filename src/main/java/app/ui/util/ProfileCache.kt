package app.ui.util

import app.json.SessionStore

/**
 * The signed-in user's profile as last fetched.
 */
class ProfileCache(
    val sessionStore: SessionStore
)
