package model

/**
 * Delivery state of a chat message: still being sent, failed to reach the server, or on the
 * server.
 */
enum class MessageStatus {
    SENDING,
    NOT_DELIVERED,
    SENT
}
