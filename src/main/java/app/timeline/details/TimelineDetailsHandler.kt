/*
 * Routes callbacks for the timeline details screen to the activity and its view model. The mode is
 * fixed when the handler is built. Each mode casts the untyped argument differently, so callers
 * must pair each mode with the matching value. Loading an item stores it on the activity, sizes
 * the comment area, sets the social buttons, swaps in a detail fragment for the item type, and
 * then loads comments.
 */
package app.timeline.details

import android.view.View
import android.view.ViewGroup
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.miko.engage.android.R
import app.crash.CrashReporter
import app.util.dpToPx
import app.websocket.WebSocketEvent
import globalsearch.CallbackObserver
import app.json.getUserId

/**
 * Implements Function1 so an instance can be handed over wherever a one-argument callback is
 * expected.
 */
class TimelineDetailsHandler(val activity: TimelineDetailsActivity, mode: Int) : Function1<Any?, Unit> {
    private val mode = mode


    /**
     * Only the close-activity mode finishes the activity after showing the message as a toast;
     * every other mode just passes it on.
     */
    fun showMessage(message: String) {
        when (mode) {
            HANDLE_MESSAGE_DISPLAY_AND_CLOSE_ACTIVITY -> {
                activity.showToast(message)
                activity.finish()
            }
            else -> activity.showToast(message)
        }
    }



    /**
     * The cast of p1 is not checked against the mode; a value of another type, or null, makes the
     * cast throw.
     */
    override fun invoke(p1: Any?) {

        when (mode) {

            HANDLE_REFRESH_LIKES -> {
                val shouldRefresh = p1 as Boolean
                if (shouldRefresh) {
                    // Refreshing is skipped silently until an item with data has been loaded;
                    // likes are requested before comments.
                    val ti = activity.timelineItemState ?: return
                    val data = ti.data ?: return
                    activity.viewModel.loadLikes(
                        data.targetType,
                        data.realTargetId,
                        data.itemId,
                        activity.getSessionManager().getUserId()
                    )
                    activity.viewModel.loadComments(data)
                }
            }

            HANDLE_NEW_TIMELINE_ITEM_LOADED -> {
                // A wrapper with a null timeline is ignored, which leaves the previous item and
                // layout in place.
                val item = (p1 as TimelineItemWithMentions).timeline ?: return
                activity.timelineItemState = item
                val itemData = item.data
                // Missing permissions count as false, so a null permissions object disables both
                // commenting and liking.
                val canComment = itemData.permissions?.comment == true
                val canLike = itemData.permissions?.like == true

                val isFlagged = itemData.isFlagged == true
                val isHidden = itemData.isHidden == true

                activity.binding.commentsLayout.let {
                    // The first match wins. An unflagged item that allows comments fills the
                    // parent. A flagged item collapses to 0 even if it allows comments. No
                    // comments, no likes and sharing off also gives 0. Anything else, for example
                    // an item that only allows likes, gets 58 dp.
                    val maxHeightCommentsFlipper = when {
                        canComment && !isFlagged -> ViewGroup.LayoutParams.MATCH_PARENT
                        (!canComment && !canLike && !activity.getFeatureManager().isSharingEnabled()) || isFlagged -> 0
                        else -> dpToPx(58)
                    }
                    it.layoutParams.height = maxHeightCommentsFlipper
                    it.visibility = if( isHidden) View.GONE else View.VISIBLE
                }

                // If the comments fragment is not attached, its social controls are not updated
                // for this item.
                val fragment =
                    activity.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?

                fragment?.let { commentsFragment ->
                    commentsFragment.setCommentable(itemData)

                    val components = commentsFragment.binding.socialComponents
                    components.binding.let {
                        it.flaggedLabel.visibility = if (isFlagged) View.VISIBLE else View.GONE
                        // A flagged item hides share and bookmark even when the feature manager
                        // enables them.
                        it.shareButton.visibility = if (!isFlagged && commentsFragment.getFeatureManager().isSharingEnabled()) View.VISIBLE else View.GONE
                        it.bookmarkButton.apply {
                            visibility = if (!isFlagged && commentsFragment.getFeatureManager().isBookmarkingEnabled()) View.VISIBLE else View.GONE
                            setImageResource(if (itemData.isBookmarked) R.drawable.ic_bookmark_colored else R.drawable.ic_bookmark_outlined)
                        }
                    }

                    components.binding.actionsLayout.let { view ->
                        val maxHeightCommentsFlipper = dpToPx(58)
                        view.layoutParams.height = maxHeightCommentsFlipper
                    }
                }

                // With a linked object, a post gets the full post view, and without one the plain
                // view. Unlisted types fall back to the full post view.
                when (itemData.type) {
                    TimelineItemType.COMMUNITY, TimelineItemType.PAGE -> CommunityDetailsFragment()
                    TimelineItemType.EVENT -> SharedEventFragment()
                    TimelineItemType.POST -> {
                        if (itemData.linkedObject != null) PostDetailsFragment() else PostWithoutDetailsFragment()
                    }
                    TimelineItemType.WIKI -> WikiDetailsFragment()
                    TimelineItemType.STORY_POST -> StoryPostDetailsFragment()
                    else -> PostDetailsFragment()
                }.let {
                    // Replace discards any fragment from an earlier load that sits in the same
                    // container.
                    activity.supportFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, it).commit()
                }
                activity.viewModel.loadComments(itemData)
            }

            HANDLE_EVENT -> {
                // Only FINISH is acted on. Each FINISH adds another observer whose close-mode
                // handler toasts the message and finishes the activity.
                if ((p1 as TimelineDetailsEvent) == TimelineDetailsEvent.FINISH) {
                    activity.viewModel.postNotAvailableMessage.observe(
                        activity,
                        CallbackObserver(20, TimelineDetailsHandler(activity, HANDLE_MESSAGE_DISPLAY_AND_CLOSE_ACTIVITY))
                    )
                }
            }

            HANDLE_MESSAGE_DISPLAY_AND_CLOSE_ACTIVITY -> {
                showMessage(p1 as String)
            }

            HANDLE_WEB_SOCKET_EVENT -> {
                // Update responses patch the item by id, deletions go to finishJob, and other
                // events are only logged.
                when (val item = p1 as WebSocketEvent) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse -> {
                        item.content?.let {
                            activity.viewModel.updateTimelineItem(it.id, it.data)
                        }
                    }
                    is WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse -> {
                        item.content?.let {
                            activity.viewModel.finishJob(it)
                        }
                    }
                    else -> {
                        CrashReporter.log("webSocketEvents: Unexpected WebSocket event")
                    }
                }
            }

            HANDLE_LIFECYCLE_OWNER_CHANGED -> {
                activity.viewModel.clearSelection(p1 as Int)
            }

            else -> {
                // Unlisted modes treat the argument as a message and only toast it.
                showMessage(p1 as String)
            }

        }
    }


    /**
     * Private mode values, so only code inside this class can name them.
     */
    companion object {
        private const val HANDLE_REFRESH_LIKES = 0
        private const val HANDLE_NEW_TIMELINE_ITEM_LOADED = 1
        private const val HANDLE_WEB_SOCKET_EVENT = 2
        private const val HANDLE_MESSAGE_DISPLAY_AND_CLOSE_ACTIVITY = 3
        private const val HANDLE_EVENT = 4
        private const val HANDLE_LIFECYCLE_OWNER_CHANGED = 5
    }

}
