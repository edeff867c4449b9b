package timeline

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaranix.miko.engage.android.R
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
        // The row's views by their ids: the binding's field names do not follow them.
        val row = social.root
        val item = selectedItem.item
        val likes = item?.likeCount
        val likeButton = row.findViewById<ImageView>(R.id.likeButton)
        val likeCount = row.findViewById<TextView>(R.id.likeCount)
        val commentCount = row.findViewById<TextView>(R.id.commentCount)
        val bookmark = row.findViewById<ImageView>(R.id.bookmarkButton)
        val subscribe = row.findViewById<ImageView>(R.id.subscribeButton)
        likeButton.visibility = if (canLike) View.VISIBLE else View.GONE
        likeCount.visibility = if (canLike) View.VISIBLE else View.GONE
        commentCount.visibility = if (canComment) View.VISIBLE else View.GONE
        social.socialContainer.visibility = if (canLike || canComment || timelinePermissions.enabled) View.VISIBLE else View.GONE
        likeButton.isSelected = likes?.likedBySender == true
        likeButton.setImageResource(if (likeButton.isSelected) R.drawable.ic_social_like_filled else R.drawable.ic_social_like_outlined)
        likeCount.text = row.context.resources.getQuantityString(R.plurals.timeline_like_count, likes?.count ?: 0, likes?.count ?: 0)
        commentCount.text = row.context.getString(R.string.timeline_comment)
        bookmark.setImageResource(if (item?.isBookmarked == true) R.drawable.ic_bookmark_colored else R.drawable.ic_bookmark_outlined)
        subscribe.setImageResource(if (item?.isSubscribed == true) R.drawable.ic_bell_filled else R.drawable.ic_bell_unfilled)
        likeButton.setOnClickListener { likeListener?.onLike(selectedItem, !likeButton.isSelected) }
        likeCount.setOnClickListener { likeListener?.onShowLikes(selectedItem) }
        commentCount.setOnClickListener { itemView.performClick() }
        bookmark.setOnClickListener { toggleBookmark(item?.isBookmarked != true) }
        subscribe.setOnClickListener { toggleSubscription(item?.isSubscribed != true) }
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
