/*
 * Dispatches clicks from many screens through one View.OnClickListener, where the integer kind
 * picks a branch in onClick. Each branch casts owner and payload to the types it expects, so the
 * pair given to a constructor must match the kind or the cast fails on click. The branches pass
 * work on to navigators, routers, view models, listeners or bottom-sheet behaviors, and several
 * start coroutines with launch. Any kind outside 0 to 28 falls to the last branch, which expects a
 * WikiDetailsFragment and a TimelineItemWithMentions.
 */
package app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.analytics.MenuClickEvent
import app.util.ChannelStateConstants
import app.chat.ui.ViewAnimations
import app.content.DbQueryUtil
import app.databinding.ActivityHomeBinding
import app.databinding.BottomSheetBinding
import app.feeds.ArticleFragment
import app.feeds.BottomSheetRunnable
import app.handlers.LinkHandler
import app.handlers.NewsItemHandler
import app.home.menunavigations.MenuNavigationsFragment
import app.json.SelectedItem
import app.main.UrlUtils
import app.model.ArticleItem
import app.model.Contact
import app.model.LoadResult
import app.model.NewsItem
import app.json.TimelineItemData
import app.notifications.NotificationRow
import app.notifications.NotificationsFragment
import app.story.StoryCreationDialogSheet
import app.timeline.details.CommunityDetailsFragment
import app.timeline.details.PostDetailsFragment
import app.timeline.details.PostWithoutDetailsFragment
import app.timeline.details.SharedEventFragment
import timeline.TimelineDetailsRunnable
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.WikiDetailsFragment
import app.main.UiUtils
import app.feeds.Dialogs
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.views.SocialComponents2
import com.quaranix.miko.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import home.contacts.ContactsFragment
import app.search.filter.ContactsListFragment
import kotlinx.coroutines.launch
import timeline.CommunityTimelineFragment
import timeline.GroupTimelineFragment
import timeline.ListFragment
import timeline.PinnedTimelineViewHolder
import timeline.SearchTimelineFragment
import timeline.TimelineFragment
import app.json.getUserId

/**
 * Click listener shared by several screens; [kind] selects the action and
 * [owner] and [payload] hold the objects that action works on.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Branch selector read by onClick on each click; it is a val set at construction, so one
     * handler instance keeps the same action for its whole life.
     */
    @JvmField
    val kind: Int

    /**
     * Second object for the branch; depending on kind it holds an activity, fragment, adapter,
     * holder, list, view or data item, not one fixed role.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val payload: Any?

    constructor(activity: HomeActivity, payload: Any?, kind: Int) {
        // Stores the activity as owner, which suits kinds 0, 1 and 2, since those read owner as
        // HomeActivity.
        this.kind = kind
        this.owner = activity
        this.payload = payload
    }

    /**
     * Takes its arguments as payload, kind, owner, unlike the first constructor, which puts kind
     * last; passing owner and payload in swapped places breaks the casts in onClick.
     */
    constructor(payload: Any?, kind: Int, owner: Any?) {
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = payload as ActivityHomeBinding
                val activity = owner as HomeActivity
                // Only selected item ids 1 and 0 lead to an action; with any other selected id the
                // click does nothing.
                if (binding.bottomNavigation.selectedItemId == 1) {
                    val navigator = activity.getNavigator()
                    // The Intent is built with the navigator's activity as context and started
                    // through the same navigator.
                    navigator.startActivity(Intent(navigator.activity, CreateChannelActivity::class.java))
                } else if (binding.bottomNavigation.selectedItemId == 0) {
                    val dialog = StoryCreationDialogSheet()
                    val manager = activity.hostFragmentManager
                    // Adds the sheet in a new transaction and commits it
                    val transaction = manager.beginTransaction()
                    transaction.add(dialog, "StoryCreationDialogSheet")
                    transaction.commit()
                }
            }
            1 -> {
                val activity = owner as HomeActivity
                val contact = payload as Contact
                try {
                    // A throwing openChat does not crash the click. Instead a message is shown.
                    activity.getNavigator().openChat(contact.id, true)
                } catch (e: Exception) {
                    Dialogs.toast(activity, R.string.shared_no_permission_subtitle)
                }
            }
            2 -> {
                val fragment = owner as HomeActivity
                val binding = payload as ContactsFragment
                // Here owner is the HomeActivity and payload is the ContactsFragment; clearCache
                // runs inside a coroutine launched from the activity rather than directly in the
                // click.
                fragment.launch {
                    binding.clearCache()
                }
            }
            3 -> {
                val binding = payload as ContactsListFragment
                val result = owner as LoadResult
                // The loaded value goes through DbQueryUtil.convert first, so the selection
                // callback receives the converted form, not the raw LoadResult.
                binding.selectionCallback.onSelected(DbQueryUtil.convert(result.value))
            }
            4 -> {
                val holder = payload as NewsItemHandler
                val item = owner as ArticleItem
                // senderId and appId come from the item's target params; if params is null, both
                // are passed as null while the item id is still used.
                holder.navigator.openNewsItem(
                    NewsItem(item.id, item.target.params?.senderId, item.target.params?.appId))
            }
            5 -> {
                val url = payload as String
                val handler = owner as LinkHandler
                // Invalid URLs are dropped without a message, so the click has no visible effect.
                if (UrlUtils.isValid(url)) {
                    handler.router.route(url)
                }
            }
            6 -> {
                val fragment = payload as MenuNavigationsFragment
                val contact = owner as Contact
                try {
                    // The menu click event is logged only after openChat returns normally; if
                    // openChat throws, logging is skipped and the toast is shown instead.
                    fragment.getNavigator().openChat(contact.id, true)
                    val viewModel = fragment.viewModel
                    viewModel.analyticsService.logEvent(MenuClickEvent())
                } catch (e: Exception) {
                    val activity = fragment.activity
                    // A fragment with no activity gets no toast, so a failed openChat then leaves
                    // no visible sign.
                    if (activity != null) {
                        Dialogs.toast(activity, R.string.shared_no_permission_subtitle)
                    }
                }
            }
            7 -> {
                val binding = payload as SocialComponents2
                val fragment = owner as ArticleFragment
                val viewModel = fragment.getArticleViewModel()
                val targetId = fragment.articleData?.newsItem?.id ?: ""
                val senderId = fragment.getSession().getUserId()
                // newLikeState is the opposite of the current like. With no loaded count, or
                // likedBySender false, it is true (like); with likedBySender true it is false
                // (unlike). For example, a count with likedBySender = true leads to
                // toggleLike(false, ...).
                val likeCount = fragment.getArticleViewModel().likeCount.value as LikeCountResponse?
                val newLikeState = likeCount == null || !likeCount.likedBySender
                // The toggle runs in a coroutine on the article view model, with target type
                // BLOG_ARTICLE and the session user as sender.
                viewModel.launch {
                    viewModel.toggleLike(newLikeState, targetId, TargetTypeEnum.BLOG_ARTICLE, senderId)
                }
            }
            8 -> {
                val b = payload as BottomSheetBinding
                val fragment = owner as ArticleFragment
                val sheetBehavior = BottomSheetBehavior.from(b.bottomSheet)
                // 3 = expanded, 4 = collapsed
                if (sheetBehavior.getState() == 3) {
                    // When the sheet is expanded, the keyboard is hidden first if it is open, and
                    // the sheet work is deferred 200 ms through BottomSheetRunnable.
                    var activity = fragment.activity
                    if (ChannelStateConstants.isKeyboardOpen(activity)) {
                        // findFragmentById must return a CommentsFragment for
                        // R.id.commentsFragment, or the non-null cast fails.
                        val cf = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                        ViewAnimations.hideKeyboard(cf.binding.inputBox)
                    }
                    val cf2 = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    // The runnable is posted whether or not the keyboard was open, so the 200 ms
                    // delay applies in both cases.
                    cf2.binding.inputBox.postDelayed(BottomSheetRunnable(b, 0), 200L)
                } else if (sheetBehavior.getState() == 4) {
                    // When the sheet is collapsed, it is expanded directly; other states, such as
                    // dragging, settling or hidden, leave the click without effect.
                    sheetBehavior.setState(3)
                }
            }
            9 -> {
                val row = payload as NotificationRow
                val adapter = owner as NotificationsAdapter
                val receivedNotification = row.notification
                // A row without a notification is ignored; otherwise markAsRead runs in a
                // coroutine on the fragment's view model.
                if (receivedNotification != null) {
                    // The adapter's notificationClickHandler must be a NotificationsFragment for
                    // this cast to pass.
                    val fragment = adapter.notificationClickHandler as NotificationsFragment
                    val viewModel = fragment.getViewModel()
                    viewModel.launch {
                        viewModel.markAsRead(receivedNotification)
                    }
                }
            }
            10 -> {
                val holder = payload as PinnedTimelineViewHolder
                val adapter = owner as TimelineAdapter
                val item = holder.item
                // A holder with no bound item does nothing; the adapter's onClickTimelineItem must
                // be a TimelineFragment.
                if (item != null) {
                    val fragment = adapter.onClickTimelineItem as TimelineFragment
                    fragment.handleItemClick(item)
                }
            }
            11 -> {
                val item = payload as SelectedItem?
                val fragment = owner as CommunityTimelineFragment
                // A null selection is ignored; kinds 13, 16, 17 and 20 repeat this pattern, each
                // with its own itemActionListener.
                if (item != null) {
                    fragment.itemActionListener.onItemAction(item)
                }
            }
            12 -> {
                val fragment = payload as TimelineFragment
                val view = owner as TextView
                val viewModel = fragment.getViewModel()
                viewModel.launch {
                    viewModel.refresh()
                }
                // Visibility 8 is View.GONE, so the view fades out and leaves the layout;
                // trackVisibleItems is called right after, in the same click.
                ViewAnimations.fade(view, visibility = 8)
                fragment.trackVisibleItems()
            }
            13 -> {
                val item = payload as SelectedItem?
                val fragment = owner as GroupTimelineFragment
                if (item != null) {
                    fragment.itemActionListener.onItemAction(item)
                }
            }
            14 -> {
                val fragment = payload as GroupTimelineFragment
                val items = owner as List<*>
                // The list is cast only to List<*>, so its element types are not checked here;
                // imagesHandler receives the same list reference.
                fragment.imagesHandler.submitItems(items)
            }
            15 -> {
                val fragment = payload as GroupTimelineFragment
                val data = owner as TimelineItemData
                // The post is opened by the data id; kind 19 does the same for
                // SearchTimelineFragment.
                fragment.postHandler.openPostById(data.id)
            }
            16 -> {
                val item = payload as SelectedItem?
                val holder = owner as PinnedTimelineViewHolder
                if (item != null) {
                    holder.itemActionListener.onItemAction(item)
                }
            }
            17 -> {
                val item = payload as SelectedItem?
                val fragment = owner as SearchTimelineFragment
                if (item != null) {
                    fragment.itemActionListener.onItemAction(item)
                }
            }
            18 -> {
                val fragment = payload as SearchTimelineFragment
                val items = owner as List<*>
                fragment.imagesHandler.submitItems(items)
            }
            19 -> {
                val fragment = payload as SearchTimelineFragment
                val data = owner as TimelineItemData
                fragment.postHandler.openPostById(data.id)
            }
            20 -> {
                val item = payload as SelectedItem?
                val fragment = owner as ListFragment
                if (item != null) {
                    fragment.itemActionListener.onItemAction(item)
                }
            }
            21 -> {
                val activity = payload as TimelineDetailsActivity
                val fragment = owner as CommentsFragment
                // Follows the flow of kind 8, but the sheet comes from the activity's binding and
                // the comments fragment is the owner, so no fragment lookup is needed.
                val sheetBehavior = BottomSheetBehavior.from(activity.getBinding().bottomSheet)
                // 3 = expanded, 4 = collapsed
                if (sheetBehavior.getState() == 3) {
                    if (ChannelStateConstants.isKeyboardOpen(activity)) {
                        ViewAnimations.hideKeyboard(fragment.binding.inputBox)
                    }
                    // TimelineDetailsRunnable is posted 200 ms later on the input box, whether or
                    // not the keyboard had to be hidden.
                    fragment.binding.inputBox.postDelayed(TimelineDetailsRunnable(activity, 0), 200L)
                } else if (sheetBehavior.getState() == 4) {
                    sheetBehavior.setState(3)
                }
            }
            22 -> {
                val activity = payload as TimelineDetailsActivity
                val binding = owner as SocialComponents2
                val state = activity.timelineItemState
                // Both the item state and its item must be non-null; otherwise no flag is applied.
                if (state != null) {
                    val timelineItem = state.item
                    if (timelineItem != null) {
                        val viewModel = activity.getViewModel()
                        val context = binding.getBinding().root.context
                        // Tablet detection uses the context of the SocialComponents2 root view and
                        // runs before the coroutine starts, so only the resulting Boolean reaches
                        // applyItemFlag.
                        val isTablet = UiUtils.isTablet(context)
                        viewModel.launch {
                            viewModel.applyItemFlag(timelineItem, isTablet)
                        }
                    }
                }
            }
            23 -> {
                val fragment = payload as PostWithoutDetailsFragment
                val data = owner as List<*>
                // The gallery gets the owner list as it is; kind 27 does the same from
                // PostDetailsFragment.
                fragment.getNavigator().openImageGallery(data)
            }
            24 -> {
                val actions = payload as PostWithoutDetailsFragment
                val data = owner as TimelineItemData
                // Only the data id is shared; kind 28 does the same from PostDetailsFragment.
                actions.getPostSharer().share(data.id)
            }
            25 -> {
                val fragment = payload as SharedEventFragment
                val item = owner as TimelineItemWithMentions
                // The listener must be a TimelineDetailsActivity, and it receives the inner
                // timeline item, not the wrapper with mentions; kind 26 does the same for
                // CommunityDetailsFragment.
                val listener = fragment.onClickDetailsTimelineItem
                (listener as TimelineDetailsActivity).handleTimelineItem(item.timeline.item)
            }
            26 -> {
                val fragment = payload as CommunityDetailsFragment
                val item = owner as TimelineItemWithMentions
                val listener = fragment.onClickDetailsTimelineItem
                (listener as TimelineDetailsActivity).handleTimelineItem(item.timeline.item)
            }
            27 -> {
                val fragment = payload as PostDetailsFragment
                val data = owner as List<*>
                fragment.getNavigator().openImageGallery(data)
            }
            28 -> {
                val actions = payload as PostDetailsFragment
                val data = owner as TimelineItemData
                actions.getPostSharer().share(data.id)
            }
            else -> {
                val fragment = payload as WikiDetailsFragment
                val item = owner as TimelineItemWithMentions
                // The link is built from the article target params through a null-safe chain, so a
                // missing timelineData, article or target gives buildLink null params; the result
                // goes to the deep-link router.
                fragment.getDeepLinkRouter().route(
                    fragment.getNavigator().buildLink(item.timeline.item.timelineData?.article?.target?.params))
            }
        }
    }
}
