/*
 * Builds the holders of the timeline list: posts, shared posts, blog articles, events, surveys,
 * and the create-item card on top. Each item holder extends BaseTimelineItemViewHolder, which
 * takes the like, author, subscription, permissions and bookmark callbacks. Each one overrides
 * bindItem to fill its own views and passes the like and comment rights from the two private
 * helpers to bindSocial or similarStoryContent. The card is a plain NewsViewHolder: it observes
 * the user LiveData for its avatar and name and sends its two buttons to the pickers.
 */
package timeline

import android.view.View
import com.quaranix.miko.engage.android.R
import androidx.lifecycle.LiveData
import app.community.TranslationsRepository
import app.databinding.TimelineBlogBinding
import app.databinding.TimelineCreateItemBinding
import app.databinding.TimelinePostBindingBase
import app.databinding.TimelineSharedEventBinding
import app.databinding.ViewTimelineBinding
import app.json.SelectedItem
import app.json.SessionStore
import repository.TimelinePermissions
import gallery.OnClickPhotoGalleryListener
import io.noties.markwon.Markwon
import app.model.NewsItem

/** Whether the user may like [item]: the item allows it, it is not restricted, and the user may like at all. */
private fun canLike(item: SelectedItem, sharedPrefsStorage: SessionStore): Boolean =
    item.item?.permissions?.like == true && item.item?.isRestricted != true && sharedPrefsStorage.canLike

/** Whether the user may comment on [item]: the item allows it and is not restricted. */
private fun canComment(item: SelectedItem): Boolean =
    item.item?.permissions?.comment == true && item.item?.isRestricted != true

/**
 * A post of the timeline: its text, images and attachments, and the social row.
 */
class PostViewHolder(
    val binding: TimelinePostBindingBase,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    val onClickPhotoGallery: OnClickPhotoGalleryListener,
    val onClickTimelineItemAuthor: Any,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    val translationsRepository: TranslationsRepository,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    onClickTranslate: OnClickTranslateListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    /**
     * The translate callback is set once when the holder is created, not on each bind.
     */
    init {
        setTranslateListener(onClickTranslate)
        // A tap on a file row of a post with images shows its images in the viewer.
        binding.attachments.recyclerView.addOnChildAttachStateChangeListener(object : androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener {
            // Each row gets its click listener when it attaches, so rows inflated later or reused
            // by the attachment list are covered too.
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    // timelineItem is read at tap time, not at attach time. Only attachments whose
                    // MIME type starts with image/ count: a post with one PDF and two JPEGs opens
                    // the two JPEGs.
                    val images = timelineItem?.item?.attachments.orEmpty().filter { it.mimeType?.startsWith("image/") == true }
                    // Images without a download URL are dropped from the addresses. A post with no
                    // image attachment ignores the tap.
                    if (images.isNotEmpty()) onClickPhotoGallery.openMedia(images.mapNotNull { it.downloadUrl })
                }
            }

            // Nothing to undo on detach; the listener stays on the view and is set again on the
            // next attach.
            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }

    /** The header with the author and the options, the text, the files and link previews, and the social row. */
    override fun bindItem(item: SelectedItem) {
        // An entry without its item returns early, so the views keep what the last bind put in
        // them.
        val post = item.item ?: return
        // The header is found by id on every bind. The author listener passed in must implement
        // chat.OnClickTimelineItemAuthorListener, because it is cast here.
        itemView.findViewById<com.quaranix.messenger.android.views.TimelineHeaderView>(R.id.timelineItemHeader)
            .setup(post, moreOptionsCallback, onClickTimelineItemAuthor as chat.OnClickTimelineItemAuthorListener)
        // The text is rendered as Markdown; a post without text gets an empty string.
        markwon.setMarkdown(itemView.findViewById(R.id.timelineItemText), post.data?.text.orEmpty())
        (binding.attachments.recyclerView.adapter as? app.timeline.details.TimelineAttachmentAdapter)?.apply {
            // Files come first, then link previews, then video previews. For example, 2 files, 1
            // link and no video give 3 rows.
            items = post.attachments + post.linkPreviews + post.videoPreviews
            // The whole list is redrawn, since no diff is made between the old and new rows.
            notifyDataSetChanged()
        }
        // The social row of a post sits in the surveyFooter of its binding.
        bindSocial(binding.surveyFooter, item, canLike(item, sharedPrefsStorage), canComment(item))
    }
}

/**
 * A post that shares another post of the timeline.
 */
class SharedPostViewHolder(
    val binding: ViewTimelineBinding,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    val onClickPhotoGallery: OnClickPhotoGalleryListener,
    onClickTimelineItemAuthor: Any,
    onClickSubscription: OnClickSubscriptionListener,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    val translationsRepository: TranslationsRepository,
    onClickTranslate: OnClickTranslateListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    init {
        // Set once at creation, as in PostViewHolder.
        setTranslateListener(onClickTranslate)
    }

    override fun bindItem(item: SelectedItem) {
        // Arguments go in the order: like right, item, comment right.
        similarStoryContent(canLike(item, sharedPrefsStorage), item, canComment(item))
    }
}

/**
 * A blog article shared to the timeline; a tap opens the article.
 */
class BlogViewHolder(
    val binding: TimelineBlogBinding,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    onClickTimelineItemAuthor: Any,
    onClickSubscription: OnClickSubscriptionListener,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    override fun bindItem(item: SelectedItem) {
        // Bound the same way as a shared post, with the same rights.
        similarStoryContent(canLike(item, sharedPrefsStorage), item, canComment(item))
    }
}

/**
 * An event shared to the timeline; a tap opens the event.
 */
class EventViewHolder(
    val binding: TimelineSharedEventBinding,
    val imageLoader: Any,
    private val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    private val onClickTimelineItem: OnClickTimelineItemListener,
    onClickTimelineItemAuthor: Any,
    onClickSubscription: OnClickSubscriptionListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    init {
        // Set once. getItem() is read at tap time, so a tap opens the entry bound last, and a
        // holder without an item ignores it.
        itemView.setOnClickListener { getItem()?.item?.let { onClickTimelineItem.onClick(it) } }
    }

    override fun bindItem(item: SelectedItem) {
        // The social row of an event is bound inside its sharedEventBody.
        bindSocial(binding.sharedEventBody, item, canLike(item, sharedPrefsStorage), canComment(item))
    }
}

/**
 * A survey of the timeline: the question, the answers and the social row.
 */
class InsightsSurveyViewHolder(
    val binding: TimelinePostBindingBase,
    val imageLoader: Any,
    val onClickMarkAsReadHeader: MarkAsReadListener,
    val linkMessageClickedHandler: Any,
    onClickTimelineItemAuthor: Any,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    val translationsRepository: TranslationsRepository,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    private val sharedPrefsStorage: SessionStore,
) : BaseTimelineItemViewHolder(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem) {

    override fun bindItem(item: SelectedItem) {
        // Same binding type as a post, but only the social row in surveyFooter is bound here.
        bindSocial(binding.surveyFooter, item, canLike(item, sharedPrefsStorage), canComment(item))
    }
}

/**
 * The card on top of the timeline that starts a new post: the user's avatar and name, and buttons that start the
 * post with an image or a file.
 */
class CreateItemViewHolder(
    val binding: TimelineCreateItemBinding,
    val imageLoader: Any,
    private val user: LiveData<*>,
    private val onClickOpenFilePicker: OnClickOpenFilePickerListener,
    private val onClickOpenImagePicker: OnClickOpenImagePickerListener,
    val translationsRepository: TranslationsRepository,
) : news.NewsViewHolder(binding.root) {

    init {
        // The first button starts a post with an image, the second one with a file.
        binding.firstButton.setOnClickListener { onClickOpenImagePicker.setupImagePicker() }
        binding.secondButton.setOnClickListener { onClickOpenFilePicker.openFilePicker() }
        // The user is observed only if the binding already has a lifecycle owner when the holder
        // is built; without one, the name and avatar are never set from it.
        binding.lifecycleOwner?.let { owner ->
            user.observe(owner) { contact ->
                if (contact is app.model.Contact) {
                    // Only a Contact value is shown; other values and null keep the previous name.
                    // The avatar is loaded only when the loader is an image.ImageLoader.
                    binding.titleText.text = contact.displayName
                    (imageLoader as? image.ImageLoader)?.loadAvatar(contact, binding.contentInclude.avatarImage, binding.contentInclude.avatarInitials)
                }
            }
        }
    }

    override fun bind(item: NewsItem?) {
        // The item is ignored: every bind shows the same card, whose data comes from the observer
        // above. Pending binding changes are applied at once before the card is shown.
        binding.executePendingBindings()
        binding.cardView.visibility = View.VISIBLE
    }
}
