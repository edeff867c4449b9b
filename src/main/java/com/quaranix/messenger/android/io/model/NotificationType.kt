package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * Kind of a system message in a channel. value is the name the backend sends.
 */
@Keep
enum class NotificationType(val value: String) {
    CHANNEL_CREATED("CHANNEL_CREATED"),
    CHANNEL_NAME_CHANGED("CHANNEL_NAME_CHANGED"),
    USER_ADDED("USER_ADDED"),
    USER_REMOVED("USER_REMOVED"),
    USER_LEFT("USER_LEFT"),
    ADMIN_ADDED("ADMIN_ADDED"),
    ADMIN_REMOVED("ADMIN_REMOVED");

    companion object {
        /**
         * Matches value first and then the constant name, both ignoring case. An unknown name
         * gives null.
         */
        @JvmStatic
        fun fromString(value: String): NotificationType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
