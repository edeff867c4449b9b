package com.quaranix.messenger.android.io.model

/**
 * Which topic family a websocket message came through, as its "route" field names it.
 */
enum class SocketRoute(val value: String) {
    TIMELINE("timeline"),
    COMMENTS("comments"),
    FILES("files"),
    NOTIFICATIONS("notifications"),
    CHANNELS("channels"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): SocketRoute = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
