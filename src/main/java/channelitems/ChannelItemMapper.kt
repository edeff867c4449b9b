package channelitems

import app.channels.ChannelWithDetails
import app.community2.CommunityMapper
import app.data.ChannelListItem
import app.data.ChannelMeta
import app.data.ChannelStatus
import dc.ChannelItem

/**
 * Turns a row of the channel list query into the list item: missing parts are filled with their
 * empty values, and single channels carry their partner.
 */
object ChannelItemMapper : (ChannelItem) -> ChannelListItem {
    override fun invoke(item: ChannelItem): ChannelListItem {
        val channelId = item.channel.id
        val details = ChannelWithDetails(
            channel = item.channel,
            lastMessage = item.lastMessage,
            lastSender = item.lastSender,
            partner = item.partner,
            status = ChannelStatus(channelId, null, item.unreadCount.toInt()),
            meta = ChannelMeta(channelId, item.pinned)
        )
        return CommunityMapper.CHANNEL_TO_ITEM.invoke(details) as ChannelListItem
    }
}
