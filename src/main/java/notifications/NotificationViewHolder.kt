package notifications

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.View
import app.list.ListItem
import com.quaranix.messenger.android.databinding.ItemNotificationBinding
import com.quaranix.miko.engage.android.R
import image.ImageLoader
import io.noties.markwon.Markwon
import news.NewsViewHolder

/**
 * Row of the notifications list: the author's avatar, the notification text (author name in bold,
 * then the message arguments, rendered as markdown), how long ago it happened, and an unread dot
 * until the notification is opened.
 */
class NotificationViewHolder(
    private val binding: ItemNotificationBinding,
    private val imageLoader: ImageLoader,
    private val resources: Resources,
    private val markwon: Markwon,
) : NewsViewHolder(binding.root) {

    /** The view whose clicks open the notification. */
    val clickableView: View
        get() = binding.root

    override fun bind(item: ListItem?) {
        val notification = (item as? NotificationListItem)?.notification ?: return
        val author = notification.author?.displayName.orEmpty()
        val arguments = notification.messageArguments?.args.orEmpty().joinToString(" ")
        val text = if (author.isEmpty()) arguments else "**$author** $arguments"
        markwon.setMarkdown(binding.notificationText, text)
        // Markwon gives the text a link movement method, which makes it take the row's taps.
        binding.notificationText.movementMethod = null

        val date = notification.date ?: notification.timestamp
        binding.notificationDate.text = DateUtils.getRelativeTimeSpanString(
            date,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
        )

        binding.notificationUnreadIndicator.visibility = if (notification.clicked) View.INVISIBLE else View.VISIBLE
        binding.root.setBackgroundColor(
            resources.getColor(if (notification.clicked) R.color.background_white else R.color.n35, null)
        )

        val avatarUrl = notification.author?.imageUrls?.avatar
        if (avatarUrl.isNullOrBlank()) {
            binding.notificationAvatar.setImageResource(R.drawable.ic_image_place_holder)
        } else {
            imageLoader.load(avatarUrl).into(binding.notificationAvatar)
        }
    }
}
