package com.quaranix.messenger.android.feature.home.timeline.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.miko.engage.android.R
import app.main.AnalyticsTracker
import common.EventChannel
import common.orFalse
import base.BaseViewModel
import app.deeplink.FeatureManager
import app.json.SessionStore
import app.timeline.details.TimelineDetailsEvent
import app.content.CommentService
import app.content.TimelineInteractor
import app.errors.ErrorViewModel
import items.TimelineItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CrashReporter
import repository.AnalyticsEventRepository
import app.community.LikeRepository
import app.community.TranslationsRepository
import requests.RequestQueue
import store.ContactRepository
import store.TimelineRepository
import sync.WebSocketSubscriptionManager
import app.sync.WebSocketTopicSubscription
import app.json.TimelineItemData
import app.timeline.details.ClearSelectionJob
import app.timeline.details.CommentSubscribeJob
import app.timeline.details.FinishJob
import app.timeline.details.ReportItemCoroutine
import app.timeline.details.TimelineComment
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.UpdateTimelineItemCoroutine
import app.timeline.details.WhoLikedUseCase
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.json.getUserId

class TimelineDetailsViewModel(
    val timelineInteractor: TimelineInteractor,
    val sharedPrefsStorage: SessionStore,
    val viewModelErrorHandler: ErrorViewModel,
    val dispatcher: CoroutineContext,
    val featureManager: FeatureManager,
    val commentsInteractor: CommentService,
    val likesRepository: LikeRepository,
    val contactRepository: ContactRepository,
    val analyticsEventRepository: AnalyticsEventRepository,
    @JvmField
    val timelineRepository: TimelineRepository,
    val mixpanelManager: AnalyticsTracker,
    @JvmField
    val webSocketSubscriptionManager: WebSocketSubscriptionManager,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * scopeJob is read on every launch, so after onCleared replaces it, new coroutines attach to
     * the fresh job.
     */
    override val coroutineContext: CoroutineContext get() = dispatcher + scopeJob

    private var pendingJob: Job? = null

    /**
     * The result is never null. A missing key gives the empty-string fallback, which then reaches
     * every repository call.
     */
    val timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""
    val isStory = savedStateHandle.get<Boolean>("isStory").orFalse()

    val itemIdLiveData: MutableLiveData<String> = MutableLiveData(timelineItemId)

    private val compositeDisposable = RequestQueue(0)

    /**
     * Must be initialised before initialLoadJob below, whose launch reads coroutineContext during
     * construction.
     */
    private var scopeJob = Job()

    val startTimeMillis = System.currentTimeMillis()

    val isLoading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val timelineItemLiveData: LiveData<TimelineItem?> = itemIdLiveData.switchMap { id ->
        timelineInteractor.observeTimelineItem(id)
    }

    val itemCommentsEnabled =
        timelineItemLiveData.distinctUntilChanged().map {
            // A null item or a null flag both give false. Only an explicit cannotComment == false
            // enables comments.
            it?.cannotComment == false
        }

    /**
     * distinctUntilChanged keeps the author observation from restarting when an equal item is
     * emitted again.
     */
    val itemAuthor = timelineItemLiveData.distinctUntilChanged().switchMap { item ->
        contactRepository.observeAuthor(item)
    }

    val itemLikesEnabled = timelineItemLiveData.distinctUntilChanged().map {
        // Same rule as comments: only an explicit cannotLike == false enables likes.
        it?.cannotLike == false
    }

    val isRefreshing = MutableLiveData(false)
    val isFetchingLikesComments: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val communityEvent = EventChannel<TimelineItem>()
    @JvmField
    val pageEvent = EventChannel<TimelineItem>()
    @JvmField
    val eventEvent = EventChannel<TimelineItem>()

    val commentsStateUpdates = timelineItemLiveData.switchMap { item ->
        commentsInteractor.observeCommentsState(item)
    }

    // retain reference to observers for removal
    @JvmField
    val observers = LinkedHashMap<WebSocketTopicSubscription, Observer<String>>()

    val toastMessage = MutableLiveData<String>()

    @JvmField
    val sortOrder = MutableLiveData<TimelineDetailsEvent>().apply { value = TimelineDetailsEvent.NONE }

    /**
     * Starts polling as soon as the view model is built, before any screen has observed it.
     */
    private var initialLoadJob: Job? = launch { pollLikesAndComments() }

    val noPermissionSubtitle = liveString(R.string.shared_no_permission_subtitle)

    val postNotAvailableMessage = liveString(R.string.timeline_post_not_available_or_deleted)
    val storyDetailsTitle = liveString(R.string.stories_story_details_title)

    fun loadTimelineItem(slug: String, itemType: TimelineItemType){
        launch {
            timelineInteractor.loadTimelineItem(itemType, slug)
        }
    }

    // flags a likes and comments refresh once a minute while the item is not loading
    suspend fun pollLikesAndComments() {
        while (true) {
            // A null isLoading value is treated like loading, so no refresh is flagged.
            if (isLoading.value == false) {
                isFetchingLikesComments.postValue(true)
                // "?" is logged while no item has been loaded yet.
                val timelineItem = timelineItemLiveData.value?.item?.id ?: "?"
                CrashReporter.instance.log("Loading likes and comments for timeline item $timelineItem...")
            }
            // delay is the cancellation point that ends this otherwise endless loop when the scope
            // is cancelled.
            delay(60_000)
        }
    }

    fun trackViewDuration(timestamp: Long){
        if (!featureManager.isViewTrackingEnabled()){
            return
        }

        val itemId = timelineItemId
        launch {
            analyticsEventRepository.trackStandaloneView(itemId, timestamp)
        }
    }

    fun refreshPost(postId: String){
        launch {
            timelineInteractor.refreshTimelineItem(postId)
        }
    }

    /** The server reports that the item was reported: it is stored as reported. */
    fun reportItem(content: WebSocketResponse.ItemContent) {
        launch(block = ReportItemCoroutine(this, content.id))
    }

    /** A report of the shown item arrived over the live updates. */
    fun onItemReported(content: WebSocketResponse.ItemContent) = reportItem(content)

    /** Stores the new data of the item with [postId]; an update without data changes nothing. */
    fun updateTimelineItem(postId: String, timelineData: TimelineData?) {
        if (timelineData == null) return
        launch(block = UpdateTimelineItemCoroutine(this, postId, timelineData))
    }

    /** The settings of the signed-in session, as the links of the screen are built from them. */
    val preferences: SessionStore
        get() = sharedPrefsStorage

    /** The item of [content] was deleted: it is removed and the screen closes. */
    fun finishJob(content: WebSocketResponse.ItemContent) = finishJob(content.id)

    /** Reloads the likes and comments of the shown item, whose likes go to targets of [targetType]. */
    fun loadLikes(targetType: TargetTypeEnum, realTargetId: String?, itemId: String?, userId: String) =
        loadLikes(targetType.value, realTargetId, itemId, userId)

    /** Removes the item with [itemId] and closes the screen. */
    @Suppress("UNCHECKED_CAST")
    fun finishJob(itemId: String) {
        launch(block = FinishJob(this, itemId, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Applies the selection [action] to the shown item. */
    @Suppress("UNCHECKED_CAST")
    fun clearSelection(action: Int) {
        launch(block = ClearSelectionJob(this, action, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Follows the comments of [itemData] live. */
    @Suppress("UNCHECKED_CAST")
    fun loadComments(itemData: TimelineItemData) {
        launch(block = CommentSubscribeJob(this, itemData, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Reloads the likes and comments of the shown item. */
    fun loadLikes(targetType: String?, realTargetId: String?, itemId: String?, userId: String) {
        val target = realTargetId ?: itemId ?: return
        val type = TargetTypeEnum.values().firstOrNull { it.value == targetType } ?: TargetTypeEnum.TIMELINE_ITEM
        isFetchingLikesComments.value = true
        launch {
            likesRepository.fetchLikeCounts(type, userId, hashMapOf(target to (itemId ?: target)))
            isFetchingLikesComments.postValue(false)
        }
    }

    /** Marks [timelineItem] as read on the server and reloads it. */
    fun markTimelineAsRead(timelineItem: TimelineItemWithMentions) {
        val item = timelineItem.timeline ?: return
        launch {
            timelineInteractor.api.readTimelineItem(item.id)
            timelineInteractor.refreshTimelineItem(item.id)
        }
    }

    /**
     * Shows [timelineItem] translated into the user's language when [applyFlag] is true, else in
     * its original wording.
     */
    suspend fun applyItemFlag(timelineItem: TimelineItemData, applyFlag: Boolean) =
        app.timeline.details.applyItemFlagCoroutine(this, timelineItem, applyFlag)

    /** Shows the story with [storyId] on this screen. */
    fun openStory(storyId: String) {
        itemIdLiveData.postValue(storyId)
    }

    /** The first people who liked [item], as the details screen lists them. */
    suspend fun loadFirstChunkOfLikers(item: TimelineItem): List<WhoLikedUseCase.UserWhoLiked> =
        timelineInteractor.api.getLikes(TargetTypeEnum.TIMELINE_ITEM.value, item.id, 0, FIRST_CHUNK_SIZE, null, "created,DESC")
            .body()?.content.orEmpty()
            .mapNotNull { it.sender }
            .map { WhoLikedUseCase.UserWhoLiked(it.id, it.displayName ?: "", it.imageUrls.avatar) }

    /** The first comments under [item], as the details screen lists them. */
    suspend fun loadFirstChunkOfComments(item: TimelineItem): List<TimelineComment> =
        timelineInteractor.api.getComments(
            TargetTypeEnum.TIMELINE_ITEM.value,
            sharedPrefsStorage.getUserId(),
            listOf(item.id),
            0,
            "created,DESC",
            null,
            FIRST_CHUNK_SIZE,
            "*",
        ).body()?.get(item.id)?.content.orEmpty().map { TimelineComment(it) }

    override fun onCleared() {
        pendingJob?.cancel()
        pendingJob = null
        initialLoadJob?.cancel()
        initialLoadJob = null

        // The job is cancelled first, which stops all launched work. It is then replaced so
        // coroutineContext never refers to a cancelled job.
        scopeJob.cancel()
        scopeJob = Job()

        compositeDisposable.cancelAll()

        // remove observer when view model is cleared
        observers.keys.forEach { subscription ->
            observers[subscription]?.let { observer ->
                webSocketSubscriptionManager.observeSubscription(subscription)
                    .removeObserver(observer)
            }
        }
        // Cleared after the loop so each stored observer is visited once.
        observers.clear()
    }

    companion object {
        /** How many likers and comments the details screen shows before "show more". */
        private const val FIRST_CHUNK_SIZE = 5
    }

    /** The answers of the backend to what the screen sent. */
    val responses = androidx.lifecycle.MutableLiveData<retrofit2.Response<*>>()
}
