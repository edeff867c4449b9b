package com.quaranix.messenger.android.io.model

/**
 * What happened, as the "event" field of a websocket message names it. The order is the order of
 * the response adapters SocketAdapter is built with.
 */
enum class SocketEvent(val value: String) {
    TIMELINE_LIKE("timeline-like"),
    TIMELINE_UPDATED("timeline-updated"),
    TIMELINE_CREATED("timeline-created"),
    TIMELINE_SHARED("timeline-shared"),
    TIMELINE_DELETED("timeline-deleted"),
    TIMELINE_REPORTED("timeline-reported"),
    COMMENT_LIKE("comment-like"),
    FILE_LIKE("file-like"),
    NOTIFICATION("notification"),
    CHANNEL_STATUS_UPDATED("channel-status-updated"),
    CHANNEL_CREATED("channel-created"),
    CHANNEL_UPDATED("channel-updated"),
    CHANNEL_DELETED("channel-deleted"),
    MESSAGE_CREATED("message-created"),
    MESSAGE_UPDATED("message-updated"),
    MESSAGE_DELETED("message-deleted"),
    COMMENT_CREATED("comment-created"),
    COMMENT_DELETED("comment-deleted"),
    UNKNOWN("unknown");

    companion object {
        /** The event with this wire name; an unknown name gives UNKNOWN. */
        fun fromValue(value: String?): SocketEvent = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
