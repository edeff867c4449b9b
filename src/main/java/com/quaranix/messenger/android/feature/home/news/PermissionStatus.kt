package com.quaranix.messenger.android.feature.home.news

/**
 * Whether the user may do something with a target (comment on it, attach files).
 */
enum class PermissionStatus {
    ALLOWED,
    DENIED,
    UNKNOWN,
}
