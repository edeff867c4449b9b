package com.quaranix.messenger.android.io.persistence.data

/**
 * Kinds of story audience. value is the backend's type name, in upper case.
 */
enum class StoryRecipientType(val value: String) {
    DIRECT("USER"),
    GROUP("GROUP"),
    PAGE("PAGE"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * Matches value case-insensitively; an unknown or null type gives NOT_SUPPORTED.
         */
        fun fromValue(value: String?): StoryRecipientType =
            entries.firstOrNull { it != NOT_SUPPORTED && it.value.equals(value, ignoreCase = true) }
                ?: NOT_SUPPORTED
    }
}
