package rc

import app.json.SessionStore

/**
 * Tells the channel members list which actions the signed-in user may offer on a member.
 */
class PermissionHelper(private val sessionStore: SessionStore) {

    val currentUserId: String get() = sessionStore.userId

    fun isCurrentUser(userId: String?): Boolean = userId != null && userId == sessionStore.userId

    /** Admins may remove others and change their roles; nobody manages themselves. */
    fun canManage(memberId: String?, adminIds: Collection<String>?): Boolean =
        !isCurrentUser(memberId) && adminIds?.contains(sessionStore.userId) == true
}
