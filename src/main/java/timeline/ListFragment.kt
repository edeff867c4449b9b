package timeline

import app.databinding.ViewTimelineWikiAndSocialBindingBase
import app.json.SelectedItem
import app.json.SessionStore
import io.noties.markwon.Markwon
import repository.TimelinePermissions

/**
 * The timeline holder of a shared wiki article: the wiki teaser and the social row. A tap opens
 * the article through [listener].
 */
class ListFragment(
    val binding: ViewTimelineWikiAndSocialBindingBase,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    onClickTimelineItemAuthor: Any,
    val listener: OnClickTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    /** Receives the actions on the item (open, hide) of the hosting timeline. */
    val itemActionListener: TimelineItemActionListener =
        (listener as? TimelineItemActionListener) ?: object : TimelineItemActionListener {}

    override fun bindItem(item: SelectedItem) {
        val canLike = item.item.permissions?.like == true && sharedPrefsStorage.canLike
        val canComment = item.item.permissions?.comment == true
        bindSocial(binding.socialComponents, item, canLike, canComment)
    }
}
