package com.quaranix.messenger.android.io.model

/**
 * The kind of item a websocket message is about, as its "itemType" field names it.
 */
enum class SocketItemType(val value: String) {
    TIMELINE_ITEM("timeline-item"),
    COMMENT("comment"),
    FILE("file"),
    CHANNEL("channel"),
    MESSAGE("message"),
    NOTIFICATION("notification"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): SocketItemType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
