package dc

import app.data.Channel
import app.model.Contact
import app.model.Message
import java.io.Serializable

/**
 * One row of the channel list: the channel, its latest message with the author, the partner
 * of a single channel, the unread count of the user and whether the channel is pinned.
 */
data class ChannelItem(
    @JvmField val channel: Channel,
    @JvmField val lastMessage: Message?,
    @JvmField val partner: Contact?,
    @JvmField val lastSender: Contact?,
    @JvmField val unreadCount: Long,
    @JvmField val pinned: Boolean
) : Serializable
