package timeline

import android.view.View
import app.json.SelectedItem
import app.json.TimelineItem
import app.databinding.ViewTimelineSocialComponentsBinding
import repository.TimelinePermissions
import app.model.NewsItem
import news.NewsViewHolder

/**
 * Base of the holders of the timeline list: it keeps the bound item, binds the social row (like, comment, likes
 * list) and reports when the item was seen.
 */
abstract class BaseTimelineItemViewHolder(
    itemView: View,
    onLikeTimelineItem: Any,
    private val onClickTimelineItemAuthor: Any,
    onClickSubscription: Any,
    protected val timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: Any,
) : NewsViewHolder(itemView), OnClickTranslateListener {

    private val likeListener = onLikeTimelineItem as? OnLikeTimelineItemListener
    private val subscriptionListener = onClickSubscription as? OnClickSubscriptionListener
    private val bookmarkListener = onClickBookmarkItem as? OnClickBookmarkItemListener
    private var translateListener: OnClickTranslateListener? = null

    /** The item bound to this holder. */
    var timelineItem: SelectedItem? = null

    /** The bound item as the view tracking reads it. */
    val item: TimelineItem?
        get() = timelineItem?.item?.let { TimelineItem(it) }

    fun getItem(): SelectedItem? = timelineItem

    override fun bind(item: NewsItem?) {
        timelineItem = item as SelectedItem?
        timelineItem?.let { bindItem(it) }
    }

    /** Fills the views with [item]. */
    open fun bindItem(item: SelectedItem) {}

    /** Translate taps of the item go to [listener]. */
    fun setTranslateListener(listener: Any?) {
        translateListener = listener as? OnClickTranslateListener
    }

    override fun onTranslate(item: SelectedItem, showOriginal: Boolean) {
        translateListener?.onTranslate(item, showOriginal)
    }

    /** Subscribes to or unsubscribes from the bound item. */
    fun toggleSubscription(subscribed: Boolean) {
        timelineItem?.let { subscriptionListener?.onSubscribe(it, subscribed) }
    }

    /** Bookmarks the bound item or removes the bookmark. */
    fun toggleBookmark(bookmarked: Boolean) {
        timelineItem?.let { bookmarkListener?.onBookmark(it, bookmarked) }
    }

    /**
     * The social row of [selectedItem]: like and comment as the item allows them, a tap on the like count shows
     * who liked it, a tap on the comment count opens the item.
     */
    fun bindSocial(social: ViewTimelineSocialComponentsBinding, selectedItem: SelectedItem, canLike: Boolean, canComment: Boolean) {
        social.likeIcon.visibility = if (canLike) View.VISIBLE else View.GONE
        social.likeCount.visibility = if (canLike) View.VISIBLE else View.GONE
        social.commentCount.visibility = if (canComment) View.VISIBLE else View.GONE
        social.socialContainer.visibility = if (canLike || canComment || timelinePermissions.enabled) View.VISIBLE else View.GONE
        social.likeIcon.setOnClickListener {
            val liked = !social.likeIcon.isSelected
            social.likeIcon.isSelected = liked
            likeListener?.onLike(selectedItem, liked)
        }
        social.likeCount.setOnClickListener { likeListener?.onShowLikes(selectedItem) }
        social.commentCount.setOnClickListener { itemView.performClick() }
    }

    /**
     * The social part of a story post: liking and commenting as the item and the user allow.
     */
    fun similarStoryContent(canLikeItem: Boolean, selectedItem: SelectedItem, canCommentItem: Boolean) {
        itemView.findViewById<View>(com.quaranix.miko.engage.android.R.id.socialComponents)?.let { row ->
            bindSocial(ViewTimelineSocialComponentsBinding.bind(row), selectedItem, canLikeItem, canCommentItem)
        }
    }

    /**
     * Called when at least three quarters of the item are on screen; after two seconds still on screen the item
     * counts as seen.
     */
    suspend fun onItemVisible(view: View, viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, fragment: TimelineFragment) {
        TimelineViewTracker(view, viewHolder, fragment, this)
    }
}
