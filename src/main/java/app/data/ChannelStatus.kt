package app.data

/**
 * Unread state of a channel for one user: how many messages [contactId] has not read yet.
 */
data class ChannelStatus(
    @JvmField val channelId: String?,
    @JvmField val contactId: String?,
    @JvmField val count: Int
) {
    val hasUnread: Boolean
        get() = count > 0

    companion object {
        @JvmField
        val DEFAULT = ChannelStatus(null, null, 0)
    }
}
