package app.channels

import app.data.Channel
import app.data.ChannelMeta
import app.data.ChannelStatus
import app.model.Contact
import app.model.Message

/**
 * A row of the channel list query: the channel with its last message, the author of that message,
 * the partner (for single channels), the unread count and the pin. Everything but the channel may
 * be missing.
 */
data class ChannelWithDetails(
    @JvmField val channel: Channel,
    @JvmField val lastMessage: Message?,
    @JvmField val lastSender: Contact?,
    @JvmField val partner: Contact?,
    @JvmField val status: ChannelStatus?,
    @JvmField val meta: ChannelMeta?
)
