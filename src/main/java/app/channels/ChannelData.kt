package app.channels

import app.data.Channel
import app.data.ChannelMeta
import app.data.ChannelStatus
import app.model.Contact
import app.model.Message

/**
 * What a channel row shows: the channel, its last message and who wrote it, the unread state and
 * the pin. Single channels also carry the chat partner.
 */
sealed class ChannelData {
    abstract val channel: Channel
    abstract val lastMessage: Message
    abstract val lastSender: Contact
    abstract val status: ChannelStatus
    abstract val meta: ChannelMeta

    val unreadCount: Int
        get() = status.count

    val pinned: Boolean
        get() = meta.pinned
}

data class SingleChannelData(
    override val channel: Channel,
    override val meta: ChannelMeta,
    @JvmField val partner: Contact,
    override val lastSender: Contact,
    override val lastMessage: Message,
    override val status: ChannelStatus
) : ChannelData()

data class GroupChannelData(
    override val channel: Channel,
    override val lastMessage: Message,
    override val status: ChannelStatus,
    override val meta: ChannelMeta,
    override val lastSender: Contact
) : ChannelData()
