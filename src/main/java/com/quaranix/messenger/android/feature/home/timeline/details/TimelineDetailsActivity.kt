/*
 * Shows one timeline item with its comments fragment in a bottom sheet and keeps the two in step
 * with TimelineDetailsViewModel. onCreate wires the screen in order: it reads the intent extras,
 * sets up the toolbar, binds the view model's LiveData to the CommentsFragment footer, sets the
 * footer actions, then starts fetching and loading the item. Each footer action changes the item
 * through a repository and then refreshes it, so the item observer redraws the like and
 * subscription state. The CommentsFragment is looked up by R.id.commentsFragment each time it is
 * needed, so the layout must contain it. onResume and onPause send the start and end of the view
 * to analytics.
 */
package com.quaranix.messenger.android.feature.home.timeline.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.activity.viewModels
import app.databinding.ActivityTimelineDetailsBinding
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.miko.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.openSubCommentsView
import core.route
import app.json.SelectedItem
import app.timeline.details.TimelineDetailsEvent
import app.timeline.details.TimelineDetailsHandler
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.loadTimelineDetails
import details.TimelineItemActionListener
import domain.viewBinding
import model.CommentMeta
import items.TimelineItem
import app.json.TimelineItemData
import java.util.Calendar
import kotlinx.coroutines.launch
import links.LinkMessageClickedHandler
import timeline.AuthorClickListener
import timeline.MarkAsReadListener
import app.ui.handlers.BaseActivity

/**
 * Intent extra keys read in onCreate; the comment id is only read when the open-subcomment flag is
 * true.
 */
private const val EXTRA_COMMENT_ID = "mainCommentId"
private const val EXTRA_OPEN_SUBCOMMENT = "openSubComment"

class TimelineDetailsActivity : BaseActivity(R.layout.activity_timeline_details, 20),
    app.timeline.details.OnClickDetailsTimelineItem,
    AuthorClickListener, MarkAsReadListener, TimelineItemActionListener, LinkMessageClickedHandler {

    val binding: ActivityTimelineDetailsBinding by viewBinding(ActivityTimelineDetailsBinding::bind)
    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)
    val viewModel: TimelineDetailsViewModel by viewModels()
    /**
     * Assigned only by the channel observers in handleTimelineItem, so reading it before a
     * matching item arrives throws UninitializedPropertyAccessException.
     */
    lateinit var timelineItemState: TimelineItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shouldOpenSubcomment = intent.getBooleanExtra(EXTRA_OPEN_SUBCOMMENT, false)
        if (shouldOpenSubcomment) {
            // This is null when the intent has no comment id, and it is passed on as it is.
            val commentId = intent.getStringExtra(EXTRA_COMMENT_ID)
            commentSender.openSubCommentsView(commentId, false, true)
        }

        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.closeButton.setOnClickListener {
            finish()
        }

        // Once likes and comments stop loading, a focus event on the footer sends screen-reader
        // focus there.
        viewModel.isFetchingLikesComments.observe(this) { fetching ->
            if (!fetching) {
                (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
                    .binding.footer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        // The cast throws if the fragment is missing from the layout or has another type.
        val commentFragment = supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // These observers use the fragment's lifecycle, so they stop when the fragment's lifecycle
        // ends, not when the activity's does.
        viewModel.itemAuthor.observe(commentFragment) { author ->
            commentFragment.authorChange(author)
        }
        viewModel.itemLikesEnabled.observe(commentFragment) { enabled ->
            commentFragment.binding.footerLikes.isEnabled = enabled
        }
        viewModel.itemCommentsEnabled.observe(commentFragment) { enabled ->
            commentFragment.binding.footerComments.isEnabled = enabled
        }

        // Tapping the footer refreshes the post only when the feature manager allows it.
        if (viewModel.featureManager.isFooterClickEnabled()) {
            commentFragment.binding.footer.setOnClickListener {
                viewModel.refreshPost(viewModel.timelineItemId)
            }
        }
        val footer = commentFragment.binding.footer
        // A failure of the refresh is swallowed by runCatching; the refreshed item then reaches
        // the screen through timelineItemLiveData.
        footer.setOnLikeClickListener { _, liked ->
            viewModel.launch {
                viewModel.likesRepository.setLiked(viewModel.timelineItemId, liked)
                runCatching { viewModel.timelineInteractor.refreshTimelineItem(viewModel.timelineItemId) }
            }
        }
        footer.setOnLikeCountListener {
            commentFragment.showLikes(viewModel.timelineItemId)
        }
        footer.setOnToggleSubscriptionClickListener {
            viewModel.launch {
                viewModel.timelineRepository.toggleSubscription(viewModel.timelineItemId)
                runCatching { viewModel.timelineInteractor.refreshTimelineItem(viewModel.timelineItemId) }
            }
        }
        footer.setOnToggleBookmarkClickListener {
            viewModel.launch {
                viewModel.timelineRepository.toggleBookmark(viewModel.timelineItemId)
                runCatching { viewModel.timelineInteractor.refreshTimelineItem(viewModel.timelineItemId) }
            }
        }

        // Every state change of the sheet is passed to the fragment; sliding is ignored.
        BottomSheetBehavior.from(binding.bottomSheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                commentFragment.setBottomSheetState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

        val model = viewModel
        // Setting the id again makes the switchMap in the view model observe this id's item.
        model.itemIdLiveData.setValue(model.timelineItemId)
        // The fetch runs in its own coroutine, at the same time as the load below, and neither
        // waits for the other.
        model.launch { model.timelineRepository.fetchTimelineItem(model.timelineItemId) }
        // The item is loaded from the backend; each stored version of it shows in the details
        // fragment of its type. An item that can't be loaded closes the screen with a message.
        model.launch {
            // A load failure goes to the error handler without stopping the check that follows, so
            // an item that was never stored still ends the screen; the finish call is made on the
            // Main dispatcher.
            runCatching { model.loadTimelineDetails() }.onFailure { model.viewModelErrorHandler.handle(it) }
            if (model.timelineRepository.getTimelineItem(model.timelineItemId) == null) {
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    TimelineDetailsHandler(this@TimelineDetailsActivity, 4).invoke(TimelineDetailsEvent.FINISH)
                }
            }
        }
        // Null items are skipped. The like state is set only when likedBySender is exactly true,
        // and a missing like count shows as 0.
        viewModel.timelineItemLiveData.observe(this) { item ->
            if (item != null) {
                TimelineDetailsHandler(this, 1).invoke(TimelineItemWithMentions(item, emptyList<Any>()))
                commentFragment.binding.socialComponents.apply {
                    setLikeState(item.item.likeCount?.likedBySender == true)
                    setLikeCount(item.item.likeCount?.count ?: 0)
                    setSubscribedState(item.item.isSubscribed)
                }
            }
        }

        viewModel.commentsStateUpdates.observe(this) { state ->
            (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
                .enabledUpdated(state)
        }
        viewModel.toastMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        viewModel.sortOrder.observe(this) { order ->
            (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
                .sortingUpdated(order)
        }
    }

    override fun onBackPressed() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // a full-screen expanded sheet is collapsed first instead of leaving the screen
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.bottomSheet.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            // Before leaving, any comment still in the fragment is handed to submitComment.
            val commentsFragment = supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
            commentsFragment.submitComment()
            super.onBackPressed()
        }
    }

    /**
     * After the base setup, a pending upload in the fragment refreshes this post.
     */
    override fun setupFragment() {
        super.setupFragment()
        (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment)
            .pendingUpload = { viewModel.refreshPost(viewModel.timelineItemId) }
    }

    /**
     * A URL that cannot be routed is reported to the error handler instead of crashing.
     */
    override fun openUrl(url: String) {
        try {
            getAppContext().route(url)
        } catch (e: Exception) {
            viewModel.viewModelErrorHandler.handle(e)
        }
    }

    /**
     * The item update and the like refresh run as two separate coroutines, so neither is ordered
     * before the other.
     */
    override fun onItemAction(timelineItem: SelectedItem) {
        viewModel.launch {
            viewModel.timelineRepository.updateTimelineItem(timelineItem.item)
        }
        viewModel.launch {
            viewModel.likesRepository.refreshLikes(timelineItem.item)
        }
    }

    /**
     * Each supported type first observes its own channel and then asks for a load by slug. A
     * missing slug starts no load but leaves the observer in place. Each call adds one more
     * observer, and only an item with the same id is kept. Other types do nothing.
     */
    fun handleTimelineItem(timelineItem: TimelineItemData) {
        try {
            when (timelineItem.type) {
                TimelineItemType.COMMUNITY -> {
                    viewModel.communityEvent.observe(this) { loaded ->
                        if (loaded.item?.id == timelineItem.id) timelineItemState = loaded
                    }
                    timelineItem.data?.community?.articleTarget?.articleParams?.slug?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.COMMUNITY)
                    }
                }
                TimelineItemType.PAGE -> {
                    viewModel.pageEvent.observe(this) { loaded ->
                        if (loaded.item?.id == timelineItem.id) timelineItemState = loaded
                    }
                    timelineItem.data?.page?.articleTarget?.articleParams?.slug?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.PAGE)
                    }
                }
                TimelineItemType.EVENT ->  {
                    viewModel.eventEvent.observe(this) { loaded ->
                        if (loaded.item?.id == timelineItem.id) timelineItemState = loaded
                    }
                    timelineItem.data?.event?.slug?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.EVENT)
                    }
                }
                else -> {}
            }

        } catch (e: Exception) {
            // Any exception while wiring the load ends in showError.
            showError()
        }
    }

    override fun onResume() {
        super.onResume()
        // A timestamp of 0 marks the start of the view, and onPause sends the current time in
        // milliseconds; the view model sends neither unless view tracking is enabled. The screen
        // name depends on isStory.
        viewModel.trackViewDuration(0L)
        viewModel.mixpanelManager.trackStateChange(if (viewModel.isStory) "Comms post detail" else "Timeline post detail")
    }

    override fun onPause() {
        super.onPause()
        viewModel.trackViewDuration(Calendar.getInstance().timeInMillis)
    }

    override fun onSend(sender: CommentMeta) {
        try {
            commentSender.submit(sender)
        } catch (e: Exception) {
            showError()
        }
    }

    /**
     * Each value of the no-permission subtitle closes the screen and shows that text in a short
     * toast.
     */
    fun showError() {
        viewModel.noPermissionSubtitle.observe(
            this
        ) {
            finish()
            Toast.makeText(
                this,
                it, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** The views of the screen. */
    @JvmName("bindingOf")
    fun getBinding(): ActivityTimelineDetailsBinding = binding

    /** The view model of the screen. */
    @JvmName("viewModelOf")
    fun getViewModel(): TimelineDetailsViewModel = viewModel

    /** A tap on a shared event's card opens the event. */
    override fun onTagClicked(timelineItem: TimelineItemWithMentions) {
        // Navigation happens only when every link down to the shared event's slug is present;
        // otherwise the tap does nothing.
        timelineItem.timeline?.data?.timelineData?.sharedEvent?.slug?.let { getNavigator().openEvent(it) }
    }
}
