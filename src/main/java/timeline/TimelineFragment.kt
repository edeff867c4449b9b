/*
 * Shows a timeline as a list and turns taps, menu choices and live updates into view model,
 * interactor and navigator calls. The view model's LiveData feed the adapter, the refresh spinner,
 * toasts and scroll position, all observed with the view's lifecycle, and suspending work runs in
 * coroutines launched from the fragment or the view model. Visibility tracking runs on start and
 * on each invalidation, and it reports items that are at least 75 percent on screen. On the
 * personal timeline, onStart subscribes once to the timeline updates topic and routes its events
 * to handleTimelineUpdate. Post creation starts an activity with request code 3, and an OK result
 * for that request reloads the list.
 */
package timeline

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.BaseFragment
import app.community.InvalidationTracker
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import core.MimeTypeGuesser
import core.TimelineUpdatesTopic
import app.sync.WebSocketTopicSubscription
import databinding.FragmentTimelineBinding
import db.FileDownloadListener
import decoration.SpacingItemDecoration
import model.CommentMeta
import app.model.NewsItem
import app.feeds.ResultCallback
import app.feeds.TimelineType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.lifecycleScope
import links.LinkMessageClickedHandler
import chat.OnClickTimelineItemAuthorListener
import model.NewsFeedItem
import app.json.SessionStore
import model.TimelineItem
import app.deeplink.FeatureManager
import app.options.MoreOptionItem
import gallery.OnClickPhotoGalleryListener
import media.OnClickOpenImageListener
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import scroll.RecyclerViewCallback
import app.util.ComponentFactory
import app.json.SelectedItem
import utils.copy
import app.json.getUserId
import app.json.getDomain

class TimelineFragment :
    BaseFragment(R.layout.fragment_timeline),
    OnClickTimelineItemListener,
    TimelineOptionsListener,
    MarkAsReadListener,
    LinkMessageClickedHandler,
    FileDownloadListener,
    OnLikeTimelineItemListener,
    OnClickOpenFilePickerListener,
    TimelineItemActionListener,
    MoreOptionsCallback,
    OnClickTimelineItemAuthorListener,
    OnClickSubscriptionListener,
    ResultCallback,
    OnClickBookmarkItemListener,
    OnClickTranslateListener,
    OnClickTimelineCreateItemListener,
    OnClickPhotoGalleryListener,
    OnClickOpenImageListener,
    OnClickOpenImagePickerListener,
    AuthorClickListener,
    CoroutineScope {
    /**
     * Scoped to the fragment, so the same view model outlives view re-creation and keeps its list,
     * state and sessionMap.
     */
    val viewModel: TimelineViewModel by viewModels()
    val binding by viewBinding(FragmentTimelineBinding::bind)
    /**
     * Created once per fragment and reused by each new view; it takes its click callbacks from the
     * fragment itself.
     */
    val adapter by lazy {
        TimelineAdapter(
            this
        )
    }
    private val itemDecoration by lazy {
        SpacingItemDecoration()
    }
    /**
     * Lives as long as the fragment, across views, and reads context on first use, so it must
     * first be touched after the fragment is attached.
     */
    private val layoutManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LinearLayoutManager(
            context
        )
    }
    var pendingRefresh = false
    @Inject
    lateinit var mimeTypeGuesser: MimeTypeGuesser
    @Inject
    lateinit var invalidationTracker: InvalidationTracker
    @Inject
    lateinit var linkOpener: ComponentFactory
    @Inject
    lateinit var itemFactory: SessionStore
    @Inject
    lateinit var postSharer: SelectedItem
    @Inject
    lateinit var navigationHelper: FeatureManager

    @Inject
    lateinit var imageLoader: image.ImageLoader

    @Inject
    lateinit var coilImageLoader: coil.ImageLoader

    @Inject
    lateinit var imageUrlFormatter: app.main.BaseUrlResolver

    @Inject
    lateinit var translationsRepository: app.community.TranslationsRepository

    @Inject
    lateinit var markwon: io.noties.markwon.Markwon

    @Inject
    lateinit var timelinePermissions: repository.TimelinePermissions

    /** Coroutines of the view run while the view lives. */
    override val coroutineContext: CoroutineContext
        get() = viewLifecycleOwner.lifecycleScope.coroutineContext

    /** Handles a live update of the timeline topic: new, changed, liked, reported or deleted items. */
    fun handleTimelineUpdate(event: Any?) {
        TimelineObserver(this, 2).invoke(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on first creation; a re-creation that brings saved state starts no load here.
        if (savedInstanceState == null) {
            viewModel.refresh(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each observer below is tied to the view's lifecycle, so it stops at onDestroyView and is
        // added again for the next view.
        viewModel.timelinePager.observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
            }
        )
        viewModel.isUpdating.observe(
            viewLifecycleOwner,
            Observer {
                binding.swipeRefresh.isRefreshing = it
            }
        )
        viewModel.commentActions.observe(
            viewLifecycleOwner,
            Observer {
                showToast(it)
            }
        )
        // Each invalidation reruns the visibility check over the items now on screen.
        invalidationTracker.invalidations.observe(
            viewLifecycleOwner,
            Observer {
                trackVisibleItems()
            }
        )
        binding.recyclerView.apply {
            layoutManager = this@TimelineFragment.layoutManager // use linear layout manager
            addItemDecoration(itemDecoration) // use custom spacing for items in list
            adapter = this@TimelineFragment.adapter // set this adapter
        }
        // Any emission of refreshState scrolls to the top, whatever its value; scrollToTop does
        // nothing while the list is empty.
        viewModel.refreshState.observe(
            viewLifecycleOwner,
            Observer {
                scrollToTop()
            }
        )
        binding.recyclerView.addOnScrollListener(RecyclerViewCallback(this))
        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            // A pull to refresh forces the load, unlike the unforced refreshes of onCreate and
            // onStart.
            setOnRefreshListener {
                viewModel.refresh(isForced = true) // load posts
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes only the user's own personal timeline, only when the last invalidation is over
        // 60 seconds old (both times in milliseconds), and only when the first visible row is 0 or
        // 1. Example: invalidated 90 000 ms ago with row 1 at the top refreshes; with row 5 at the
        // top it does not. An empty list reports position -1, which also passes.
        if (viewModel.isOwnPersonalTimeline() &&
            System.currentTimeMillis() - invalidationTracker.lastInvalidatedAt > 60_000L &&
            layoutManager.findFirstVisibleItemPosition() < 2
        ) {
            viewModel.refresh(false)
        }
        // Runs even when no refresh starts, so items already on screen are reported when the
        // fragment comes back.
        trackVisibleItems()
        if (viewModel.feedType == TimelineType.PERSONAL_TIMELINE) {
            viewModel.apply {
                // The subscription value is the key of sessionMap, so a later onStart that builds
                // an equal subscription finds the key and does not subscribe again.
                val subscription = WebSocketTopicSubscription("", null, null, TimelineUpdatesTopic)
                // subscribe to timeline updates only once per topic
                if (!sessionMap.containsKey(subscription)) {
                    val observer = sessionMap[subscription] ?: Observer {
                        handleTimelineUpdate(it)
                    }
                    // observeForever is not tied to any lifecycle, so the observer keeps getting
                    // events while the fragment is stopped; the map entry is what keeps a second
                    // one from being added.
                    webSocketSubscriptionManager.subscribe(subscription).observeForever(observer)
                    sessionMap[subscription] = observer
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Reloads on every resume, but only for a fully logged-in session.
            if (sharedPrefsStorage.isFullyLoggedIn) {
                launch {
                    reloadTimeline()
                }
            }
        }
    }

    /** The layout manager outlives the view, so it leaves the old list for the next view's list. */
    override fun onDestroyView() {
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3 is the one startCreateItem uses; its result is handled only on the user's
        // own personal timeline, and every other case goes to the base class.
        if (requestCode == 3 &&
            viewModel.isOwnPersonalTimeline()
        ) {
            // A cancelled result changes nothing; on OK the list is reloaded and the header text
            // hidden.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.apply {
                    launch {
                        reloadSelf()
                    }
                }
                binding.headerText.visibility = View.GONE
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun scrollToTop() {
        // Guards the empty list, where there is no position 0 to scroll to.
        if (adapter.itemCount > 0) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun openMedia(list: List<String>) {
        navigator.openMediaViewer(list)
    }

    /**
     * Reports each visible list item that shows at least 75 percent of its height to its view
     * holder; holders of other types are skipped. It returns at once when the session is neither
     * fully nor partly logged in.
     */
    fun trackVisibleItems() {
        binding.executePendingBindings()
        if (!viewModel.sharedPrefsStorage.isFullyLoggedIn && !viewModel.sharedPrefsStorage.isLoggedIn) {
            return
        }
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val recyclerViewRect = Rect()
        binding.recyclerView.getGlobalVisibleRect(recyclerViewRect)
        // When the list is empty both positions are -1, findViewByPosition gives null and the loop
        // does no work.
        for (position in firstVisibleItem..lastVisibleItem) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            val viewHolder =
                binding.recyclerView.findContainingViewHolder(view) ?: continue
            val baseTimelineItemViewHolder = if (viewHolder is BaseTimelineItemViewHolder) {
                binding.recyclerView.findContainingViewHolder(
                    view
                ) as BaseTimelineItemViewHolder
            } else {
                null
            }
            if (baseTimelineItemViewHolder != null) {
                val timelineItemGlobalVisibleRect = Rect()
                // The local visible rect is the on-screen part of the item in its own coordinates;
                // false means none of it shows.
                val isVisible = view.getLocalVisibleRect(timelineItemGlobalVisibleRect)
                // Example: an item measured at 400 px with 320 px showing gives 80, which passes
                // the 75 threshold; 280 px showing gives 70 and is skipped.
                val proportionOfTimelineItemVisible = (
                    timelineItemGlobalVisibleRect.height().toDouble() / view.measuredHeight
                    ) * 100
                val itemRatio = if (isVisible) {
                    proportionOfTimelineItemVisible
                } else {
                    .0
                }
                if (itemRatio >= 75.0) {
                    // Runs in the view's lifecycle scope, so the callback is dropped if the view
                    // is destroyed first; each tracking pass may launch it again for the same
                    // item.
                    launch {
                        baseTimelineItemViewHolder.onItemVisible(
                            view,
                            viewHolder,
                            this@TimelineFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * Marking as read and refreshing are two separate coroutines, so the refresh does not wait for
     * the mark to finish.
     */
    override fun updateItemState(timelineItem: TimelineItem) {
        viewModel.apply {
            launch {
                markItemRead(timelineItem)
            }
        }
        viewModel.apply {
            launch {
                refreshItem(timelineItem)
            }
        }
    }

    override fun openUrl(url: String) {
        linkHandler.openUrl(
            url,
            viewModel.senderId,
            viewModel.feedType
        )
    }

    override fun setupImagePicker() {
        navigator.openImagePicker(
            this,
            viewModel.senderId,
            viewModel.senderName,
            KEY_OPEN_IMAGE_PICKER,
            viewModel.senderType
        )
        viewModel.onImagePickerOpened()
    }

    override fun hideTimelineItem(moreOptionItem: MoreOptionItem) {
        navigator.openPostById(
            moreOptionItem.timelineItemId,
            openHidePostDialog = true
        )
    }

    override fun copyItemLink(moreOptionItem: MoreOptionItem) {
        // The copied link joins the session domain and the item id under the timeline item path.
        viewModel.apply {
            requireContext().copy(
                "https://${sessionStorage.getDomain()}/timeline/item/${moreOptionItem.timelineItemId}"
            )
        }
    }

    /**
     * Does not navigate: it only refreshes the post with this id through PostRefreshJob.
     */
    override fun openPostById(postId: String) {
        viewModel.launch {
            PostRefreshJob(viewModel, postId).run()
        }
    }

    /** The view model of the timeline. */
    @JvmName("viewModelOf")
    fun getViewModel(): TimelineViewModel = viewModel

    /** Opens what the tapped item of a shared page or community leads to. */
    fun openItem(timelineItem: TimelineItem) = handleItemClick(timelineItem)

    /** A tapped item of the list opens as its type asks. */
    override fun onClick(item: Any) {
        (item as? app.json.TimelineItemData)?.let { handleItemClick(TimelineItem(it)) }
    }

    /**
     * Chooses the target by the entity type; an exception thrown while choosing or opening is
     * caught and switches on the error toasts.
     */
    fun handleItemClick(timelineItem: TimelineItem) {
        with(timelineItem.entity) {
            try {
                when (type) {
                    TimelineItemType.POST -> {
                        navigator.openTimelinePost(id)
                    }
                    TimelineItemType.ARTICLE -> {
                        linkHandler.openUrl(navigator.articleUrl(data?.article?.target?.params))
                    }
                    TimelineItemType.PAGE_ITEM -> {
                        navigator.openPage(data?.pageItem?.id.orEmpty())
                    }
                    TimelineItemType.PAGE -> {
                        // The observer is registered before the load starts, and the detail opens
                        // once pages emits. With no slug, nothing is loaded.
                        // Only the latest tap opens its item.
                        viewModel.pages.removeObservers(viewLifecycleOwner)
                        // LiveData hands a value it already holds to a new observer, so if pages
                        // has emitted before, the detail opens at once, with or without a slug.
                        viewModel.pages.observe(
                            viewLifecycleOwner,
                            Observer {
                                openItemDetail(timelineItem)
                            }
                        )
                        val slug = data?.page?.target?.params?.slug
                        if (slug != null) {
                            viewModel.apply {
                                launch {
                                    loadSharedItem(
                                        TimelineItemType.PAGE,
                                        slug
                                    )
                                }
                            }
                        }
                    }
                    TimelineItemType.NEWS -> {
                        // Without article params the news screen opens with the empty item; with
                        // params, a missing id becomes an empty string.
                        var newsFeedItem = NewsFeedItem(NewsItem.EMPTY)
                        val params = data?.article?.target?.params
                        if (params != null) {
                            newsFeedItem = NewsFeedItem(
                                NewsItem(
                                    postId = params.id ?: "",
                                    title = params.title,
                                    pageName = params.pageName,
                                    description = params.description
                                )
                            )
                        }
                        navigator.openNews(newsFeedItem.news)
                    }
                    TimelineItemType.EVENT -> {
                        // Same flow as PAGE but on events: the previous observer is removed before
                        // the new one is added, and the load runs only when the event has a slug.
                        viewModel.events.removeObservers(viewLifecycleOwner)
                        viewModel.events.observe(
                            viewLifecycleOwner,
                            Observer {
                                openItemDetail(timelineItem)
                            }
                        )
                        val slug = data?.event?.slug
                        if (slug != null) {
                            viewModel.apply {
                                launch {
                                    loadSharedItem(
                                        TimelineItemType.EVENT,
                                        slug
                                    )
                                }
                            }
                        }
                    }
                    else -> navigator.openTimelinePost(id)
                }
            } catch (ex: Exception) {
                // Starts observing errorState, so an error it already holds and errors posted
                // later show as toasts while the view lives.
                observeErrors()
            }
        }
    }

    override fun handleSenderAction(sender: CommentMeta) {
        try {
            // Feed types at ordinals 1, 2 and 3 check whether the tapped sender is the timeline's
            // own sender, by id or by userId; every other type hands the sender straight to the
            // navigator.
            when (viewModel.feedType.ordinal) {
                1, 2, 3 -> {
                    val senderId = viewModel.senderId
                    if (sender.id == senderId || sender.userId == senderId) {
                        // Instead of navigating, the message LiveData is observed and shown as a
                        // toast whenever it holds or gets a value.
                        viewModel.alreadyOnRequestedViewMessage.observe(
                            viewLifecycleOwner,
                            Observer {
                                showToast(it)
                            }
                        )
                        return
                    }
                    navigator.handleSender(sender)
                }
                else -> navigator.handleSender(sender)
            }
        } catch (ex: Exception) {
            observeErrors()
        }
    }

    fun openItemDetail(
        timelineItem: TimelineItem
    ) {
        with(timelineItem.entity) {
            // Comments open directly only for a STORY_POST; every other type opens the post alone.
            navigator.openTimelinePost(
                id,
                openComments = type == TimelineItemType.STORY_POST
            )
        }
    }

    fun observeErrors() {
        viewModel.errorState.observe(
            viewLifecycleOwner,
            Observer {
                showToast(it)
            }
        )
    }

    override fun reportItem(moreOptionItem: MoreOptionItem) {
        navigator.openPostById(
            moreOptionItem.timelineItemId,
            showReportPost = true
        )
    }

    override fun onResult(downloadUrl: String, mimeType: String?) {
        // The mimeType passed in is not used; the type is guessed from the download URL.
        navigator.downloadFile(downloadUrl, mimeTypeGuesser.guess(downloadUrl))
    }

    override fun deleteItem(moreOptionItem: MoreOptionItem) {
        val timelineItemId = moreOptionItem.timelineItemId
        viewModel.apply {
            launch {
                deleteTimelineItem(timelineItemId)
            }
        }
    }
    /**
     * The create-item card opens the post creation for this timeline; its result (request 3) reloads the list.
     */
    override fun onClick() {
        startCreateItem(null)
    }

    override fun openFilePicker() {
        startCreateItem(KEY_OPEN_FILE_PICKER)
    }

    /**
     * Request code 3 ties this launch to onActivityResult; the initial action extra is set only
     * when given, so a plain tap sends none and the file picker path sends KEY_OPEN_FILE_PICKER.
     */
    private fun startCreateItem(initialAction: String?) {
        val intent = Intent(requireContext(), CreateTimelineItemActivity::class.java)
            .putExtra("senderId", viewModel.senderId)
            .putExtra("senderName", viewModel.senderName)
            .putExtra("timelineType", viewModel.timelineKind)
        if (initialAction != null) intent.putExtra(KEY_INITIAL_ACTION, initialAction)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 3)
    }

    /** Likes the item, or takes the like back when the user liked it already. */
    override fun onLike(item: SelectedItem, liked: Boolean) {
        viewModel.launch {
            TimelineLikeSync(viewModel, item)
            // The item is refreshed after the like sync; a failing refresh is swallowed by
            // runCatching and the old state stays shown.
            item.item?.let { runCatching { viewModel.timelineInteractor.refreshTimelineItem(it.id) } }
        }
    }

    /**
     * Shows who liked the item in the likes sheet.
     */
    override fun onShowLikes(item: SelectedItem) {
        val itemId = item.item?.id ?: return
        // With no item id nothing opens. The sheet is added over the activity's content view and
        // put on the back stack, so Back removes it.
        val likesList = likes.ProgressDialogFragment().apply {
            arguments = android.os.Bundle().apply {
                putString("key_id", itemId)
                putString("key_type", TargetTypeEnum.TIMELINE_ITEM.value)
            }
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, likesList, "likes")
            .addToBackStack("likes")
            .commit()
    }

    override fun onTranslate(item: SelectedItem, showOriginal: Boolean) {
        val data = item.item ?: return
        // The interactor gets the inverse of showOriginal as its flag.
        viewModel.launch { viewModel.timelineInteractor.applyFlag(data, !showOriginal) }
    }

    /**
     * Bookmarks the item, or removes the bookmark that the server holds for it.
     */
    override fun onBookmark(item: SelectedItem, bookmarked: Boolean) {
        val itemId = item.item?.id ?: return
        val targetType = TargetTypeEnum.TIMELINE_ITEM.value
        val api = viewModel.timelineInteractor.api
        viewModel.launch {
            try {
                // Adding is one call; removing looks up the bookmarks for the item and deletes
                // each entry whose target is this item, so duplicates all go and a null body
                // deletes nothing.
                if (bookmarked) {
                    api.bookmarkToTarget(BookmarkHeader(itemId, targetType))
                } else {
                    api.getBookmark(listOf(itemId)).body()?.content
                        ?.filter { it.targetId == itemId }
                        ?.forEach { api.unsubscribeBookMark(it.id, itemId, targetType) }
                }
                // Runs after either branch so the list picks up the new state; a failure in any
                // call, this refresh included, is posted to errorState, and postValue allows that
                // from any thread.
                viewModel.timelineInteractor.refreshTimelineItem(itemId)
            } catch (e: Exception) {
                viewModel.errorState.postValue(e)
            }
        }
    }

    /**
     * Subscribes the user to the item, so its updates are notified, or ends the subscription.
     */
    override fun onSubscribe(item: SelectedItem, subscribed: Boolean) {
        val itemId = item.item?.id ?: return
        val userId = viewModel.sharedPrefsStorage.getUserId()
        val api = viewModel.timelineInteractor.api
        viewModel.launch {
            try {
                // The subscription records the timeline's sender, the item and its target type for
                // the current user; ending it needs only the user id and the item id.
                if (subscribed) {
                    api.subscribeToTarget(userId, Subscription(viewModel.senderId, itemId, TargetTypeEnum.TIMELINE_ITEM.value))
                } else {
                    api.unsubscribeFromTarget(userId, itemId)
                }
                viewModel.timelineInteractor.refreshTimelineItem(itemId)
            } catch (e: Exception) {
                viewModel.errorState.postValue(e)
            }
        }
    }
}

private const val KEY_OPEN_IMAGE_PICKER = "key_open_image_picker"
/**
 * Sent as the initial action when creation starts from the file picker.
 */
private const val KEY_OPEN_FILE_PICKER = "key_open_file_picker"
/**
 * Intent extra name under which startCreateItem passes the initial action.
 */
private const val KEY_INITIAL_ACTION = "key_initial_action"
