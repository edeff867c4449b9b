package cl

import android.content.Context
import app.json.SessionStore

/**
 * Tells comments and messages of the signed-in user apart from those of others.
 */
class ConversationHelper(
    private val context: Context,
    private val sessionStore: SessionStore,
) {
    fun isOwn(authorId: String?): Boolean = authorId != null && authorId == sessionStore.userId
}
