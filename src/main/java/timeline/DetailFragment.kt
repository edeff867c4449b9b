/*
 * Binds the social row of one timeline entry: bindItem works out from the item and the session
 * whether liking and commenting are allowed, then passes both flags to the base holder.
 */
package timeline

import app.databinding.TimelinePageBinding
import app.json.SelectedItem
import app.json.SessionStore
import io.noties.markwon.Markwon
import repository.TimelinePermissions

/**
 * The timeline holder of a shared page or community: its card and the social row. A tap opens the
 * page through [listener].
 */
class DetailFragment(
    val binding: TimelinePageBinding,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    onClickTimelineItemAuthor: Any,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    val listener: OnClickTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    override fun bindItem(item: SelectedItem) {
        // Liking needs both the item's permission and the session's; null permissions count as not
        // allowed.
        val canLike = item.item.permissions?.like == true && sharedPrefsStorage.canLike
        // Commenting checks only the item's own permission; null counts as not allowed.
        val canComment = item.item.permissions?.comment == true
        similarStoryContent(canLike, item, canComment)
    }
}
