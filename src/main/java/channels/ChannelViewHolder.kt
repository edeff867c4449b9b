package channels

import androidx.viewbinding.ViewBinding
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
    }

    override fun bind(item: NewsItem?) {}

    fun bindChannel(item: ChannelItem) {
        channel = item
    }
}
