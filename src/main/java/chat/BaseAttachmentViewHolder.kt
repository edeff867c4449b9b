package chat

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.AttachmentBubbleView
import com.quaranix.messenger.android.feature.channel.AttachmentMessageCallbacks
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import org.joda.time.DateTime
import store.AttachmentMessage
import time.TimeRenderer

/**
 * Row of the message list that shows one attachment in a bubble. [message] is the row bound last;
 * subclasses load the attachment's preview on top of [bind].
 */
abstract class BaseAttachmentViewHolder(
    context: Context,
    val callbacks: AttachmentMessageCallbacks,
    val timeRenderer: TimeRenderer,
    val channelType: ChannelType
) : RecyclerView.ViewHolder(callbacks.createView()) {

    var message: AttachmentMessage? = null
        private set

    val bubble: AttachmentBubbleView
        get() = itemView as AttachmentBubbleView

    /** The time shown under the bubble, e.g. "14:05". */
    var timeText: String = ""
        private set

    open fun bind(item: AttachmentMessage) {
        message = item
        timeText = timeRenderer.render(DateTime(item.created))
        bubble.contentDescription = timeText
    }
}
