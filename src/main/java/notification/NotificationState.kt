package notification

/**
 * What a stream's stored value is once the stream ended: COMPLETE after it completed.
 */
enum class NotificationState {
    COMPLETE
}
