package app.main

import android.content.Context
import app.json.SessionStore

/**
 * Names and initials of colleagues as the app shows them.
 */
class ContactUtils(
    private val context: Context,
    private val sessionStore: SessionStore,
) {
    fun isCurrentUser(userId: String?): Boolean = userId != null && userId == sessionStore.userId

    /** Up to two initials of a display name, e.g. "Ada Lovelace" gives "AL". */
    fun initials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercaseChar().toString() }
}
