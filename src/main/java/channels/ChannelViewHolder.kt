package channels

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quaranix.miko.engage.android.R
import app.list.ListItem
import app.model.NewsItem
import dc.ChannelItem
import news.NewsViewHolder

/**
 * A chat of the channel list: who or what it is, the last message and the unread count. Keeps
 * the bound channel for the tap handlers.
 */
class ChannelViewHolder(
    val binding: ViewBinding,
    val imageLoader: Any?,
    val dayRenderer: Any?,
    val messageRenderer: Any?,
    val markwon: Any?,
    val selectionTracker: Any?,
) : NewsViewHolder(binding.root) {

    var channel: ChannelItem? = null

    override fun bind(item: ListItem?) {
        channel = item?.payload as? ChannelItem
        val data = (item as? app.data.ChannelListItem)?.data ?: return
        val root = binding.root
        // A single channel is named after the partner, a group by its name.
        root.findViewById<TextView>(R.id.channelName).text =
            (data as? app.channels.SingleChannelData)?.partner?.displayName ?: data.channel.name.orEmpty()
        val last = data.lastMessage
        root.findViewById<TextView>(R.id.channelLastMessage).text = when {
            last.id.isEmpty() -> ""
            data is app.channels.GroupChannelData && !data.lastSender.displayName.isNullOrEmpty() ->
                data.lastSender.displayName + ": " + last.message.orEmpty()
            else -> last.message.orEmpty()
        }
        root.findViewById<TextView>(R.id.channelUnreadCount).apply {
            text = data.unreadCount.toString()
            visibility = if (data.unreadCount > 0) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    override fun bind(item: NewsItem?) {}

    fun bindChannel(item: ChannelItem) {
        channel = item
    }
}
