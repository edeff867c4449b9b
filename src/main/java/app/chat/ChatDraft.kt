package app.chat

/**
 * The message a user started to write in a channel and did not send yet.
 */
data class ChatDraft(
    val channelId: String,
    val message: String,
)
