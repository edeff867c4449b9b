package model

/**
 * [userId] has read everything in [channelId] up to now.
 */
data class ChannelReadEvent(
    val channelId: String,
    val userId: String
)
