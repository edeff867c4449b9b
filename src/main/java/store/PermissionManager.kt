package store

import app.json.SessionStore

/**
 * Decides the actions on chats and pages that depend on the user's permissions and roles.
 */
class PermissionManager(private val sessionStore: SessionStore) {

    fun hasPermission(permission: String): Boolean = sessionStore.globalPermissions.contains(permission)

    /** Whether the user is an admin of a channel with the given admins. */
    fun isAdmin(adminIds: Collection<String>?): Boolean = adminIds?.contains(sessionStore.userId) == true

    val canUseMessaging: Boolean get() = sessionStore.canUseMessaging
}
