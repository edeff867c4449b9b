package store

import app.json.SessionStore

/**
 * Answers what the signed-in user may do, from the global permissions of the session.
 */
class PermissionChecker(private val sessionStore: SessionStore) {

    fun hasPermission(permission: String): Boolean = sessionStore.globalPermissions.contains(permission)

    val canUseMessaging: Boolean get() = sessionStore.canUseMessaging
    val canCreateComment: Boolean get() = sessionStore.canCreateComment
    val canLike: Boolean get() = sessionStore.canLike
    val canAccessNotifications: Boolean get() = hasPermission("ACCESS_NOTIFICATIONS")
}
