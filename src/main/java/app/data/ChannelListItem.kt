package app.data

import app.channels.ChannelData
import app.list.ListItem
import androidx.recyclerview.widget.DiffUtil
import com.quaranix.messenger.android.feature.home.channellist.BaseChannelList

/**
 * One row of the channel list. Its id is the channel's id, so rows keep their identity while the
 * last message or unread count changes.
 */
data class ChannelListItem(@JvmField val data: ChannelData) : ListItem(data), BaseChannelList {
    override val id: String
        get() = data.channel.id

    fun id(): String = data.channel.id

    companion object {
        /** Rows are the same channel when their ids match, and unchanged when all they show is equal. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelListItem>() {
            override fun areItemsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem) = oldItem == newItem
        }
    }
}
