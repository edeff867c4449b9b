/*
 * Routes each value emitted to one shared observer class into a screen, view holder, view model or
 * delegate, choosing the action by the integer kind given at construction. Values enter through
 * onChanged. The FORWARD kind passes the value on unchanged. Every other kind casts the value to
 * the type it expects and then either updates the target directly or calls onPageResource,
 * onPagedList, onResponse or onTransferStatus, which switch on the same kind a second time. Apart
 * from target and kind, the only state is offsetListener, which lets a repeated page emission
 * replace its app bar listener instead of adding another. Kind and target must agree, because the
 * casts are unchecked and a mismatch throws ClassCastException on the first value.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.appbar.AppBarScrollListener
import app.chat.ChatChannel
import app.chat.ChatDraft
import app.chat.ChatUser
import app.common.CallbackObserver
import app.common.FeedTab
import app.communities.JoinButtonAnimationListener
import app.communities.JoinClickListener
import app.communities.JoinLabelCallback
import app.communities.ScrollCallbacks
import app.databinding.CategoryItemBinding
import app.drawables.DrawableLoader
import app.feeds.FeedsContainerFragment
import app.feeds.NewsFragment
import app.feeds.TimelineType
import app.fonts.FontLoader
import app.hometabs.HomeTabFragment
import app.labels.LabelCountCallback
import app.likes.LikesFragment
import app.listcallbacks.ListScrollCallback
import app.lists.PagedItems
import app.callbacks.TargetCallback
import app.livedata.FunctionObserver
import logging.CrashReporter as Logger
import app.messages.DraftUpdateCallback
import app.messages.FileMessageViewHolder
import app.photo.PhotoEvent
import app.photo.ShareImage
import app.posts.PostViewModel
import app.presence.MemberList
import app.progress.ProgressFragment
import app.observers.AnyResource as Resource
import app.resource.Success
import app.observers.AnyApiResponse as ApiResponse
import app.rxerrors.ErrorHandlers
import app.sync.FunctionConsumer
import app.rxobservers.ConsumerObserver
import app.scrolling.ListScroller
import app.scrolling.ScrollBehavior
import app.sending.SendFragment
import app.sending.SendState
import app.state.MutableValue
import app.transfer.Canceled
import app.transfer.Completed
import app.transfer.Failed
import app.transfer.FileTransferStatus
import app.transfer.Progress
import app.transfer.Started
import app.units.Dimensions
import app.views.AttachmentPreviewView
import app.views.FileMessageView
import app.main.ViewUtils
import app.views.VoiceMessageView
import app.weblogin.ScreenTransition
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.miko.engage.android.R
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import cybetor.PageFollowState
import cybetor.CybeTorFragment

/**
 * Shared observer: [kind] selects what is done with each emitted value, [target] is the
 * screen, view holder or view model the value is applied to.
 */
class ObserverAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?> {

    /**
     * An observer that hands each value on to [delegate], an Observer or a one-argument function;
     * [site] names the place it observes for.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(site: Int, delegate: Any) : this(delegate, FORWARD)

    /**
     * Holds the AppBarScrollListener that the page-activity branch of onPageResource last
     * attached. It is removed before a new one is added, so at most one listener from this
     * observer is on the app bar at a time.
     */
    private var offsetListener: AppBarScrollListener? = null

    /**
     * A target that is an Observer receives the value through onChanged. Any other target is cast
     * to a one-argument function, so a target of some other type fails with ClassCastException
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun forward(value: Any?) {
        when (val delegate = target) {
            is Observer<*> -> (delegate as Observer<Any?>).onChanged(value)
            else -> (delegate as (Any?) -> Unit)(value)
        }
    }

    /**
     * Both page kinds handle only Success. Kind 19 applies the page to a
     * CybeTorFragment, and every other kind applies it to a
     * CybeTorActivity. Any other resource is ignored.
     */
    fun onPageResource(resource: Resource) {
        when (kind) {
            // Fragment variant. When the data is a null page, the view updates are skipped, but
            // the page view is still tracked below.
            19 -> {
                if (resource is Success) {
                    val fragment = target as CybeTorFragment
                    val page = resource.data() as Page?
                    if (page != null) {
                        fragment.binding.pageTitle.text = page.title
                        // A missing subscriber count becomes 0 before it is handed to
                        // LabelCountCallback.
                        val subscriberCount = page.subscriberCount?.toInt() ?: 0
                        val viewModel = fragment.viewModel
                        val visibilityLabel = if (page.isPublic) {
                            viewModel.localizedText(R.string.page_public)
                        } else {
                            viewModel.localizedText(R.string.page_private)
                        }
                        // Observing with viewLifecycleOwner ties this label observation to the
                        // fragment's view lifecycle rather than to the fragment itself.
                        val owner = fragment.viewLifecycleOwner
                        val labelCallback = LabelCountCallback(subscriberCount, 6, fragment)
                        visibilityLabel.observe(owner, FunctionObserver(2, labelCallback))
                        val description = page.description
                        if (description != null) {
                            fragment.binding.pageDescription.text = description
                            fragment.binding.pageDescription.visibility = View.VISIBLE
                            // ScrollingMovementMethod lets the description TextView scroll its own
                            // text when the text is taller than the view.
                            fragment.binding.pageDescription.movementMethod = ScrollingMovementMethod()
                        }
                        val categories = page.categories
                        if (categories != null && categories.isNotEmpty()) {
                            // The container is cleared before categories are added, so a repeated
                            // Success emission rebuilds the category rows instead of appending
                            // duplicates.
                            fragment.binding.categoriesContainer.removeAllViews()
                            for (category in categories) {
                                val container = fragment.binding.categoriesContainer
                                val name = category.name
                                // Each row is inflated without a parent and added to the container
                                // by hand on the next lines.
                                val itemBinding = CategoryItemBinding.inflate(fragment.layoutInflater, null, false)
                                itemBinding.categoryName.text = name
                                container.addView(itemBinding.root)
                            }
                        } else {
                            // With null or empty categories, both the heading and the container
                            // are hidden.
                            fragment.binding.categoriesLabel.visibility = View.GONE
                            fragment.binding.categoriesContainer.visibility = View.GONE
                        }
                        // FOLLOWING shows the following state and MANDATORY hides the follow
                        // button. Any other state, including one not listed here, shows the
                        // not-following state.
                        when (PageFollowState.of(page)) {
                            PageFollowState.FOLLOWING -> fragment.showFollowing()
                            PageFollowState.MANDATORY -> fragment.binding.followButton.visibility = View.GONE
                            else -> fragment.showNotFollowing()
                        }
                    }
                    val viewModel = fragment.viewModel
                    // A page view is recorded only while online, with both time arguments set to
                    // zero in this fragment path.
                    if (viewModel.connectivityMonitor.isOnline()) {
                        viewModel.launch { viewModel.trackPageView(0L, 0L) }
                    }
                }
            }
            else -> {
                // Handles kind 20, and any other kind that reaches onPageResource, by applying the
                // page to a CybeTorActivity.
                if (resource is Success) {
                    val activity = target as CybeTorActivity
                    val page = resource.data() as Page?
                    if (page != null) {
                        // Looking the fragment up by tag lets a repeated emission, or a recreated
                        // activity, reuse the existing feeds fragment instead of creating a second
                        // one.
                        var fragment = activity.supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment")
                        val imageUrls = page.imageUrls
                        val isSubscribed = page.isSubscribed
                        val isPublic = page.isPublic
                        if (fragment == null) {
                            fragment = FeedsContainerFragment()
                            val bundle = Bundle()
                            bundle.putString("senderId", page.id)
                            bundle.putString("senderName", page.name)
                            bundle.putString("senderAvatar", imageUrls?.avatar ?: "")
                            bundle.putSerializable("feedType", TimelineType.PAGE_TIMELINE)
                            // A public page the user has not subscribed to opens on the PAGE_INFO
                            // tab. Otherwise no tab argument is stored.
                            if (isPublic && !isSubscribed) {
                                bundle.putSerializable("selectedFeedTab", FeedTab.PAGE_INFO)
                            }
                            fragment.arguments = bundle
                        }
                        // Covers both a new fragment and one found by tag. A fragment of another
                        // type under the same tag throws ClassCastException here.
                        activity.feedsFragment = fragment as FeedsContainerFragment
                        // The isAdded check keeps the same fragment from being added twice.
                        // commitNow runs the transaction synchronously, so the fragment is
                        // attached before the header is filled in.
                        if (!fragment.isAdded) {
                            activity.supportFragmentManager.beginTransaction()
                                .add(
                                    activity.binding.feedsContainer.id,
                                    activity.feedsFragment as BaseFragment,
                                    "tag_feeds_container_fragment"
                                )
                                .commitNow()
                        }
                        // The avatar is loaded from the URL when one exists, with the initials,
                        // colour and placeholder view passed along for the no-image case.
                        activity.imageLoader.loadAvatar(
                            imageUrls?.avatar,
                            page.avatarInitials,
                            page.avatarColor,
                            activity.binding.avatar,
                            activity.binding.avatarPlaceholder
                        )
                        val cover = imageUrls?.cover
                        // A cover is shown only when its URL is non-blank. Otherwise the
                        // placeholder is shown and the overlay hidden. INVISIBLE keeps each view's
                        // layout space, so the header height does not change between the two
                        // cases.
                        if (cover != null && !cover.isBlank()) {
                            activity.binding.coverImage.visibility = View.VISIBLE
                            activity.binding.coverPlaceholder.visibility = View.INVISIBLE
                            activity.binding.coverOverlay.visibility = View.VISIBLE
                            activity.imageLoader.load(cover, "XL").into(activity.binding.coverImage)
                        } else {
                            activity.binding.coverImage.visibility = View.INVISIBLE
                            activity.binding.coverPlaceholder.visibility = View.VISIBLE
                            activity.binding.coverOverlay.visibility = View.INVISIBLE
                        }
                        // Subscribed pages get a 115 dp expanded-title start margin and a bell
                        // icon. Others get 88 dp and no icon, so the margin changes together with
                        // the icon.
                        if (isSubscribed) {
                            activity.binding.collapsingToolbar.expandedTitleMarginStart = Dimensions.dpToPx(115)
                            activity.binding.subscribeButton.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_bell_filled_action_colour, 0, 0, 0
                            )
                        } else {
                            activity.binding.collapsingToolbar.expandedTitleMarginStart = Dimensions.dpToPx(88)
                            activity.binding.subscribeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        val toolbarLayout = activity.binding.collapsingToolbar
                        toolbarLayout.title = page.title
                        // The same bold typeface is applied to both the collapsed and the expanded
                        // title, so the title font does not change as the toolbar collapses.
                        val typeface = FontLoader.getFont(toolbarLayout.context, R.font.bold)
                        toolbarLayout.setCollapsedTitleTypeface(typeface)
                        toolbarLayout.setExpandedTitleTypeface(typeface)
                        val subscriberCount = page.subscriberCount?.toInt() ?: 0
                        val viewModel = activity.viewModel
                        val visibilityLabel = if (isPublic) {
                            viewModel.localizedText(R.string.page_public)
                        } else {
                            viewModel.localizedText(R.string.page_private)
                        }
                        // This label is observed with the activity as lifecycle owner. The
                        // fragment path uses the view lifecycle owner instead.
                        val labelCallback = LabelCountCallback(subscriberCount, 7, activity)
                        visibilityLabel.observe(activity, FunctionObserver(3, labelCallback))
                    }
                    // The start time is reset on every Success, even when the page is null, and is
                    // the value passed to trackPageView.
                    activity.pageViewStartTime = System.currentTimeMillis()
                    val viewModel = activity.viewModel
                    val startTime = activity.pageViewStartTime
                    if (viewModel.connectivityMonitor.isOnline()) {
                        viewModel.launch { viewModel.trackPageView(startTime, 0L) }
                    }
                    // The previous listener from this observer is removed first, so repeated
                    // emissions do not stack several offset listeners on the app bar.
                    offsetListener?.let { activity.binding.appBar.removeOnOffsetChangedListener(it) }
                    val offsetChangedListener = AppBarScrollListener(activity, 1)
                    activity.binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
                    offsetListener = offsetChangedListener
                }
            }
        }
    }

    fun onPagedList(items: PagedItems?) {
        when (kind) {
            // News list. A null list is ignored entirely, including the refreshing flag.
            15 -> {
                if (items != null) {
                    val fragment = target as NewsFragment
                    // The ordinal of the feed state picks the visibility. 0 hides the empty view.
                    // 1 shows the empty view and hides the list. 2 shows the list and hides the
                    // empty view. Any other ordinal leaves both unchanged.
                    when (app.ui.util.ListState.of(fragment.viewModel.feedState).ordinal) {
                        0 -> fragment.binding.emptyView.root.visibility = View.GONE
                        1 -> {
                            fragment.binding.emptyView.root.visibility = View.VISIBLE
                            fragment.binding.newsFragmentRecycler.visibility = View.GONE
                        }
                        2 -> {
                            fragment.binding.emptyView.root.visibility = View.GONE
                            fragment.binding.newsFragmentRecycler.visibility = View.VISIBLE
                        }
                    }
                    val recycler = fragment.binding.newsFragmentRecycler
                    val isAtTop = app.ui.util.ListState.isAtTop(recycler)
                    // Only scroll back up when the list already had entries and was scrolled away.
                    val scrollToTop = !isAtTop && fragment.newsAdapter.itemCount > 0
                    fragment.newsAdapter.submitList(items)
                    if (scrollToTop) {
                        ViewUtils.smoothScrollToTop(fragment.binding.newsFragmentRecycler, ScrollCallbacks.onNewsScrolled)
                    }
                    // The refresh indicator is cleared with postValue after every non-null
                    // submission.
                    fragment.viewModel.refreshing.postValue(false)
                }
            }
            // Likes list. The value is submitted as it arrives, including null.
            17 -> (target as LikesFragment).likesAdapter.submitList(items)
            else -> {
                // Used by kind 24 and any other kind routed here. A null list throws
                // NullPointerException at this line.
                val list = items!!
                val scroller = target as ListScroller
                // The list is scrolled only when it has items and the scroller's behavior is
                // SCROLL_TO_FIRST_POSITION. The offset is a quarter of the list's height; for
                // example, an 800 px tall list gives 200 px.
                if (list.size > 0 && scroller.behavior == ScrollBehavior.SCROLL_TO_FIRST_POSITION) {
                    val recyclerView = scroller.recyclerView
                    ViewUtils.scrollWithOffset(
                        recyclerView,
                        ViewUtils.getHeight(recyclerView) / 4,
                        ListScrollCallback(list, 19, scroller)
                    )
                }
            }
        }
    }

    /**
     * Kind 10 writes to PostViewModel and kind 14 to CommentsViewModel. Every other kind, such as
     * 16, writes to TimelineDetailsViewModel. In every case the response is handed on through
     * postValue.
     */
    fun onResponse(response: ApiResponse) {
        when (kind) {
            10 -> (target as PostViewModel).responses.postValue(response)
            14 -> (target as CommentsViewModel).responses.postValue(response)
            else -> (target as TimelineDetailsViewModel).responses.postValue(response)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // FORWARD is checked before the kind switch, so forwarding observers never reach any cast
        // below.
        if (kind == FORWARD) {
            forward(value)
            return
        }
        when (kind) {
            // The value is written straight into the MutableValue target, null included.
            0 -> (target as MutableValue<Any?>).value = value
            // Kinds 1, 2 and 6 all go through onTransferStatus, which picks the view holder by the
            // same kind.
            1 -> onTransferStatus(value as FileTransferStatus)
            2 -> onTransferStatus(value as FileTransferStatus)
            3 -> {
                // The current user's id is removed from the member ids before updateMembers is
                // called. For example, members [a, b, me] become [a, b]. If the current user is
                // not in the list, all ids pass through.
                val memberList = value as MemberList
                val memberIds = memberList.members.map { it.id }
                val model = target as ChannelViewModel
                val otherIds = memberIds.filter { it != model.sharedPrefsStorage.currentUserId() }
                model.launch { model.updateMembers(otherIds) }
            }
            4 -> {
                // The stored draft text is restored into the composer. Further message changes are
                // then debounced by 100 ms, so a burst of edits less than 100 ms apart yields only
                // the last one. Errors go to ErrorHandlers.ignoreAll, and the subscription is kept
                // on the manager.
                val draft = value as ChatDraft
                val manager = target as DraftManager
                manager.activity.binding.messageComposer.setMessage(draft.message)
                val unit = TimeUnit.MILLISECONDS
                val debounced = manager.messageChanges.debounce(100L, unit)
                val updateCallback = DraftUpdateCallback(manager, 0)
                val onNext = FunctionConsumer(8, updateCallback)
                val errorHandler = ErrorHandlers.ignoreAll
                val onError = FunctionConsumer(9, errorHandler)
                val subscription = ConsumerObserver(onNext, onError)
                debounced.subscribe(subscription)
                manager.draftSubscription = subscription
            }
            5 -> {
                val decoration = target as UnreadHeaderDecoration
                // The unread count is replaced by each new value. A null value fails the cast to
                // Int.
                decoration.unreadCount = value as Int
            }
            6 -> onTransferStatus(value as FileTransferStatus)
            7 -> {
                // true shows the progress indicator and false hides it.
                if (value as Boolean) {
                    (target as ProgressFragment).progressIndicator().show()
                } else {
                    (target as ProgressFragment).progressIndicator().hide()
                }
            }
            8 -> {
                // Group details. A null channel is ignored. invalidateOptionsMenu makes the menu
                // rebuild against the channel that was just stored.
                val channel = value as ChatChannel?
                if (channel != null) {
                    val activity = target as ChannelGroupDetailsActivity
                    activity.channel = channel
                    activity.invalidateOptionsMenu()
                    val viewModel = activity.viewModel
                    // A channel with no name leaves an empty string as the view model's group
                    // name.
                    viewModel.groupName = activity.channel.name ?: ""
                    activity.binding.groupNameInput.setText(activity.channel.name)
                    val layout = activity.binding.groupNameLayout
                    val userId = activity.sharedPrefsStorage.currentUserId()
                    // Only admins of the group may rename it.
                    val canEdit = if (userId.isNotBlank()) {
                        channel.adminIds?.contains(userId) ?: false
                    } else {
                        false
                    }
                    layout.isEnabled = canEdit
                }
            }
            9 -> {
                // Ordinal 0 shows progress. 1 hides it and finishes the hosting activity. 2 only
                // hides it. Any other ordinal throws NoWhenBranchMatchedException. A null state
                // does nothing.
                val state = value as SendState?
                if (state != null) {
                    val fragment = target as SendFragment
                    when (state.ordinal) {
                        0 -> fragment.progressIndicator().show()
                        1 -> {
                            fragment.progressIndicator().hide()
                            fragment.requireActivity().finish()
                        }
                        2 -> fragment.progressIndicator().hide()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            10 -> onResponse(value as ApiResponse)
            11 -> {
                // Community details. A null community is ignored. The page view is tracked first,
                // and only while online.
                val community = value as Community?
                if (community != null) {
                    val activity = target as CommunityDetailsActivity
                    val viewModel = activity.viewModel
                    if (viewModel.connectivityMonitor.isOnline()) {
                        viewModel.launch { viewModel.trackPageView(0L) }
                    }
                    val imageUrls = community.imageUrls
                    activity.imageLoader.loadAvatar(
                        imageUrls?.avatar,
                        community.avatarInitials,
                        community.avatarColor,
                        activity.binding.avatar,
                        activity.binding.avatarPlaceholder
                    )
                    val toolbarLayout = activity.binding.collapsingToolbar
                    val name = community.name
                    toolbarLayout.title = name
                    val typeface = FontLoader.getFont(toolbarLayout.context, R.font.semibold)
                    toolbarLayout.setCollapsedTitleTypeface(typeface)
                    toolbarLayout.setExpandedTitleTypeface(typeface)
                    // The same tag lookup as the page path reuses an existing feeds fragment. Here
                    // the transaction uses commit, which is asynchronous, so feedsFragment is
                    // assigned before the fragment is actually attached.
                    var fragment = activity.supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment")
                    val isPublic = community.isPublic
                    val membershipStatus = community.membershipStatus
                    if (fragment == null) {
                        fragment = FeedsContainerFragment()
                        val bundle = Bundle()
                        bundle.putString("senderId", community.id)
                        bundle.putString("senderName", name)
                        bundle.putString("senderAvatar", imageUrls?.avatar)
                        bundle.putSerializable("feedType", TimelineType.COMMUNITY_TIMELINE)
                        // A public community the user has no membership in opens on the
                        // COMMUNITY_INFO tab.
                        if (isPublic && membershipStatus == MembershipStatus.NONE) {
                            bundle.putSerializable("selectedFeedTab", FeedTab.COMMUNITY_INFO)
                        }
                        fragment.arguments = bundle
                    }
                    activity.feedsFragment = fragment as FeedsContainerFragment
                    if (!fragment.isAdded) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(
                                activity.binding.feedsContainer.id,
                                activity.feedsFragment as BaseFragment,
                                "tag_feeds_container_fragment"
                            )
                            .commit()
                    }
                    // The search field's editor action listener is cleared on every community
                    // emission.
                    activity.binding.searchInput.setOnEditorActionListener(null)
                    // NONE gets the subscribe background, a join click listener and a label that
                    // depends on whether the community is public. REQUESTED gets the requested
                    // label and the subscribed background. Every other status changes neither
                    // here.
                    when (membershipStatus) {
                        MembershipStatus.NONE -> {
                            val view = activity.binding.joinButton
                            val context = view.context
                            view.background = DrawableLoader.getDrawable(context, R.drawable.ripple_subscribe_page_background)
                            view.setOnClickListener(JoinClickListener(community, activity))
                            val joinViewModel = activity.viewModel
                            val joinLabel = if (isPublic) {
                                joinViewModel.localizedText(R.string.community_join_button)
                            } else {
                                joinViewModel.localizedText(R.string.community_request_to_join_button)
                            }
                            val labelCallback = JoinLabelCallback(activity, 0)
                            joinLabel.observe(activity, CallbackObserver(21, labelCallback))
                        }
                        MembershipStatus.REQUESTED -> {
                            val requestedLabel = activity.viewModel.requestedLabel
                            val labelCallback = TargetCallback(activity, 16, community)
                            requestedLabel.observe(activity, CallbackObserver(21, labelCallback))
                            val view = activity.binding.joinButton
                            val baseContext = activity.baseContext
                            view.background = DrawableLoader.getDrawable(
                                baseContext,
                                R.drawable.ripple_subscribed_page_background
                            )
                        }
                        else -> {}
                    }
                    // The join button is only shown while the user is not yet a member.
                    if (membershipStatus != MembershipStatus.REQUESTED && membershipStatus != MembershipStatus.NONE) {
                        // Members slide the button out only if it is currently visible.
                        // Non-members slide it in only if it is GONE. These guards keep the
                        // animation from replaying when the button is already in the wanted state.
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_bottom)
                        animation.setAnimationListener(JoinButtonAnimationListener(activity, 1))
                        if (activity.binding.joinButton.visibility == View.VISIBLE) {
                            activity.binding.joinButton.startAnimation(animation)
                        }
                    } else {
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_top)
                        animation.setAnimationListener(JoinButtonAnimationListener(activity, 0))
                        if (activity.binding.joinButton.visibility == View.GONE) {
                            activity.binding.joinButton.startAnimation(animation)
                        }
                    }
                }
            }
            12 -> {
                // Contact profile. A null user is ignored. The tag here differs from the page and
                // community screens.
                val user = value as ChatUser?
                if (user != null) {
                    val activity = target as ContactDetailsActivity
                    var fragment = activity.supportFragmentManager.findFragmentByTag("profile_feeds_fragment_tab")
                    if (fragment == null) {
                        fragment = FeedsContainerFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("feedType", TimelineType.USER_TIMELINE)
                        bundle.putString("senderId", user.id)
                        bundle.putString("senderName", user.displayName)
                        bundle.putBoolean("activeTimeline", true)
                        // editProfileEnabled is copied from the launching intent and is false when
                        // the intent has no extras.
                        val extras = activity.intent.extras
                        bundle.putBoolean(
                            "editProfileEnabled",
                            extras?.getBoolean("editProfileEnabled") ?: false
                        )
                        // createTimelineItemPermission is true only when the session's permissions
                        // contain CREATE_TIMELINE_ITEM.
                        bundle.putBoolean(
                            "createTimelineItemPermission",
                            activity.sessionManager.store.permissions().contains("CREATE_TIMELINE_ITEM")
                        )
                        fragment.arguments = bundle
                    }
                    activity.feedsFragment = fragment as FeedsContainerFragment
                    // commitAllowingStateLoss lets the fragment be added even after the activity
                    // state is saved, at the cost that the transaction can be lost if the state is
                    // restored.
                    if (!fragment.isAdded) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(
                                activity.binding.feedsContainer.id,
                                activity.feedsFragment as BaseFragment,
                                "profile_feeds_fragment_tab"
                            )
                            .commitAllowingStateLoss()
                    }
                }
            }
            13 -> {
                // Bottom navigation visibility is set only when the tab fragment has a host. A
                // host that is not a HomeActivity throws ClassCastException.
                val visible = value as Boolean
                val host = (target as HomeTabFragment).homeHost
                if (host != null) {
                    (host as HomeActivity).setNavigationVisible(visible)
                }
            }
            14 -> onResponse(value as ApiResponse)
            15 -> onPagedList(value as PagedItems?)
            16 -> onResponse(value as ApiResponse)
            17 -> onPagedList(value as PagedItems?)
            18 -> {
                // Every transition is logged, null included, before the switch. A null value does
                // nothing else.
                val transition = value as ScreenTransition?
                Logger.tree.debug("ScreenTransition: $transition")
                when (transition) {
                    null -> {}
                    ScreenTransition.LOADING -> {
                        val activity = target as WebLoginActivity
                        activity.progressIndicator().show()
                        activity.binding.loadingOverlay.visibility = View.VISIBLE
                    }
                    ScreenTransition.LOADED -> {
                        val activity = target as WebLoginActivity
                        activity.progressIndicator().hide()
                        activity.binding.loadingOverlay.visibility = View.GONE
                    }
                    ScreenTransition.LOGGED_IN -> {
                        val navigator = (target as WebLoginActivity).navigator
                        val intent = Intent(navigator.context, HomeActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task
                        // and removes the login screen from the back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        navigator.startActivity(intent)
                    }
                }
            }
            19 -> onPageResource(value as Resource)
            20 -> onPageResource(value as Resource)
            21 -> {
                // Only ShareImage is handled. Any other PhotoEvent throws
                // NoWhenBranchMatchedException.
                val event = value as PhotoEvent
                val activity = target as PhotoDetailActivity
                when (event) {
                    is ShareImage -> {
                        val sharingManager = activity.sharingManager
                        val file = event.file
                        var mimeType = event.mimeType
                        if (mimeType == null) {
                            val path = file.path
                            mimeType = sharingManager.mimeTypes.fromPath(path)
                            if (mimeType.isBlank()) {
                                mimeType = "image/*"
                            }
                        }
                        sharingManager.share(file, mimeType)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                // A null language list becomes an empty list. The adapter is set on the list again
                // after its data changes.
                val languages = value as List<Nothing>?
                val activity = target as LanguageActivity
                val adapter = activity.languageAdapter
                adapter.languages = languages ?: emptyList()
                activity.binding.languageList.adapter = activity.languageAdapter
            }
            23 -> {
                // A null URI is ignored. Otherwise the current user's own contact details open
                // with the shared avatar URI and profile editing enabled.
                val uri = value as URI?
                if (uri != null) {
                    val activity = target as ShareReceiverActivity
                    val navigator = activity.navigator
                    val contactId = activity.sharedPrefsStorage.currentUserId()
                    val intent = Intent(navigator.context, ContactDetailsActivity::class.java)
                    intent.putExtra("contactId", contactId)
                    intent.putExtra("sharedAvatar", uri)
                    intent.putExtra("editProfileEnabled", true)
                    navigator.startActivity(intent)
                }
            }
            // Kind 24 goes to the ListScroller branch of onPagedList. Any kind not listed in this
            // switch falls through to onTransferStatus and is treated as attachment docs.
            24 -> onPagedList(value as PagedItems?)
            else -> onTransferStatus(value as FileTransferStatus)
        }
    }

    /**
     * Kinds 1, 2 and 6 pass the status to the file, preview or voice content view of their view
     * holder. Every other kind updates the AttachmentDocs icons directly.
     */
    fun onTransferStatus(status: FileTransferStatus) {
        when (kind) {
            1 -> ((target as FileMessageViewHolder).contentView as FileMessageView).setFileTransferStatus(status)
            2 -> ((target as AttachmentWithPreviewMessageViewHolder).contentView as AttachmentPreviewView)
                .setFileTransferStatus(status)
            6 -> ((target as VoiceMessageViewHolder).contentView as VoiceMessageView).setFileTransferStatus(status)
            else -> {
                val log = Logger.tree
                log.debug(status.toString())
                val docs = target as AttachmentDocs
                val binding = docs.binding
                // Statuses are compared with ==, so these branches match by equality. Started and
                // Progress both hide every icon and show the progress bar.
                if (status == Started) {
                    binding.downloadIcon.visibility = View.INVISIBLE
                    binding.retryIcon.visibility = View.INVISIBLE
                    binding.openIcon.visibility = View.INVISIBLE
                    val bar = binding.progressBar
                    bar.visibility = View.VISIBLE
                    bar.progress = 0
                } else if (status is Progress) {
                    binding.downloadIcon.visibility = View.INVISIBLE
                    binding.retryIcon.visibility = View.INVISIBLE
                    binding.openIcon.visibility = View.INVISIBLE
                    val bar = binding.progressBar
                    bar.visibility = View.VISIBLE
                    bar.progress = 0
                    log.debug("Progress: 0")
                } else if (status == Failed || status == Canceled) {
                    binding.downloadIcon.visibility = View.INVISIBLE
                    binding.retryIcon.visibility = if (docs.iconsHidden) View.INVISIBLE else View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.openIcon.visibility = View.INVISIBLE
                } else if (status == Completed) {
                    binding.openIcon.visibility = if (docs.iconsHidden) View.INVISIBLE else View.VISIBLE
                    binding.downloadIcon.visibility = View.INVISIBLE
                    binding.retryIcon.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                } else {
                    // Any other status falls back to showing the download icon, again hidden when
                    // iconsHidden is set.
                    binding.downloadIcon.visibility = if (docs.iconsHidden) View.INVISIBLE else View.VISIBLE
                    binding.retryIcon.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.openIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * FORWARD is Int.MIN_VALUE, far outside the kinds 0 to 24 switched on above, so a forwarding
     * observer never collides with a numbered kind.
     */
    companion object {
        /** The kind of the observers that pass values on to a delegate. */
        const val FORWARD = Int.MIN_VALUE
    }
}
