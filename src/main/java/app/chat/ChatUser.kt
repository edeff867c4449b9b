package app.chat

/**
 * A colleague as the chat screens show them.
 */
data class ChatUser(
    val id: String,
    val displayName: String?,
)
