package sync

/**
 * Why the user's permissions are refreshed: a new login or a logout.
 */
enum class PermissionResult {
    LOGIN,
    LOGOUT,
}
