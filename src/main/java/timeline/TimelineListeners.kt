package timeline

import app.json.SelectedItem
import app.options.MoreOptionsTarget
import app.timeline.details.TimelineItemWithMentions
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.json.TimelineItem

/**
 * The create-item card on top of the timeline was tapped.
 */
interface OnClickTimelineCreateItemListener {
    fun onClick()
}

/**
 * The state of a timeline item changed on screen: it was read, its comments changed, or its author was tapped.
 */
interface MarkAsReadListener {
    /** Marks [timelineItem] as read and reloads it. */
    fun updateItemState(timelineItem: TimelineItem) {}

    /** The "mark as read" header of [item] was tapped. */
    fun onMarkAsRead(item: SelectedItem) {
        item.item?.let { updateItemState(TimelineItem(it)) }
    }

    /** The comments of the shown item changed: new counts or states. */
    fun updateCommentItemState(updates: Any?) {}

    /** The author of the shown item was tapped. */
    fun authorClicked(timelineItem: TimelineItemWithMentions) {}
}

/**
 * Actions on timeline items that reach the screen holding the list or the item.
 */
interface TimelineItemActionListener {
    /** Opens the post with [postId] once it is loaded. */
    fun openPostById(postId: String) {}

    /** Moves the list back to its first item. */
    fun scrollToTop() {}

    /** An action on [timelineItem] (shared page, event or community) needs it loaded. */
    fun onItemAction(timelineItem: SelectedItem) {}

    /** Puts the detail fragments of the item on screen. */
    fun setupFragment() {}
}

/**
 * The options of the more-options sheet that the timeline handles itself.
 */
interface TimelineOptionsListener {
    /** Hides the item for the user. */
    fun hideTimelineItem(moreOptionItem: MoreOptionsTarget)

    /** Reports the item to the moderators. */
    fun reportItem(moreOptionItem: MoreOptionsTarget)
}

/**
 * The options of the more-options sheet of a timeline item: copy link, block, report, delete.
 */
interface MoreOptionsCallback : TimelineOptionsListener {
    fun copyItemLink(moreOptionItem: MoreOptionsTarget)

    fun deleteItem(moreOptionItem: MoreOptionsTarget)
}

/**
 * The like button of a timeline item was tapped; [liked] is the new state.
 */
interface OnLikeTimelineItemListener {
    fun onLike(item: SelectedItem, liked: Boolean) {}

    /** The like count was tapped: the people who liked [item] are shown. */
    fun onShowLikes(item: SelectedItem) {}
}

/**
 * The bookmark button of a timeline item was tapped; [bookmarked] is the new state.
 */
interface OnClickBookmarkItemListener {
    fun onBookmark(item: SelectedItem, bookmarked: Boolean) {}
}

/**
 * The translate button of a timeline item was tapped: the item is shown translated, or again in its original
 * language.
 */
interface OnClickTranslateListener {
    fun onTranslate(item: SelectedItem, showOriginal: Boolean) {}
}

/**
 * The subscribe option of a timeline item was tapped; [subscribed] is the new state.
 */
interface OnClickSubscriptionListener {
    fun onSubscribe(item: SelectedItem, subscribed: Boolean) {}
}

/**
 * The create-item card asks for a file to attach to a new post.
 */
interface OnClickOpenFilePickerListener {
    fun openFilePicker() {}
}

/**
 * The create-item card asks for an image to attach to a new post.
 */
interface OnClickOpenImagePickerListener {
    fun setupImagePicker()
}
