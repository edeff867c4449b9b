package com.quaranix.messenger.android.feature.home.timeline

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import callbacks.TimelineBoundaryCallback
import com.quaranix.miko.engage.android.R
import app.deeplink.FeatureManager
import common.SearchRepository
import base.BaseViewModel
import community.AnalyticsEventRepository
import app.community.InvalidationTracker
import app.community.LikeRepository
import app.community.TranslationsRepository
import data.ContactRepository
import data.TimelineRepository
import app.ui.util.ResponseMapper
import app.errors.ErrorViewModel
import app.feeds.TimelineType
import app.content.TimelineInteractor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.main.AnalyticsTracker
import main.EventChannel
import mapping.TimelineItemMapper
import requests.RequestQueue
import app.json.SessionStore
import app.sync.SubscriptionType
import sync.WebSocketSubscriptionManager
import app.sync.WebSocketTopicSubscription
import app.json.SelectedItem
import app.json.TimelineItem
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import timeline.PostRefreshJob
import timeline.TimelineRefreshCoroutine
import timeline.refreshTimeline
import timeline.loadPersonalTimeline
import timeline.loadTimeline
import timeline.observeTimeline
import util.formatCurrentUtc
import util.subscriptionKey
import app.json.getUserId

class TimelineViewModel(
    val timelineInteractor: TimelineInteractor,
    val featureManager: FeatureManager,
    val viewModelErrorHandler: ErrorViewModel,
    val contactRepository: ContactRepository,
    val analyticsEventRepository: AnalyticsEventRepository,
    val timelineRepository: TimelineRepository,
    val sharedPrefsStorage: SessionStore,
    val coroutineCtx: CoroutineContext,
    val likesRepository: LikeRepository,
    val webSocketSubscriptionManager: WebSocketSubscriptionManager,
    val invalidationTracker: InvalidationTracker,
    resources: Resources,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
    val mixpanelManager: AnalyticsTracker
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Without a senderId argument the timeline falls back to the current user.
     */
    val senderId: String = savedStateHandle["senderId"] ?: sharedPrefsStorage.getUserId()
    val senderName: String = savedStateHandle["senderName"]
                ?: resources.getString(R.string.timeline_title)
        /**
         * This is "sender" whenever senderId was passed, even if it equals the current user's id.
         */
        val timelineKind: String =
        if (savedStateHandle.get<String>("senderId") != null) "sender" else "personal"

        val feedType: TimelineType = savedStateHandle["feedType"]
            ?: TimelineType.PERSONAL_TIMELINE

    val refreshState: MutableLiveData<Any?> = MutableLiveData()

    val requestQueue: RequestQueue = RequestQueue()

    var viewModelJob: CompletableJob = Job()

    /**
     * This is a getter, so it re-reads viewModelJob each time and picks up the Job swapped in by
     * onCleared.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    val timelineLoads = LinkedHashMap<Any?, Any?>()

    val timestampFormat: String = formatCurrentUtc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    init {
        launch { observeTimeline() }
    }

    /**
     * Timeline Pager
     */
    val timelinePager = LivePagedListBuilder(
        timelineRepository.timelineDao.getTimelineItems(senderId)
            .map(ResponseMapper.itemMapper)
            .map(
                TimelineItemMapper(
                    coroutineScope = this
                )
            ),
        PagedList.Config.Builder()
            .setPageSize(8)
            .setInitialLoadSizeHint(8)
            .setPrefetchDistance(2)
            .build()
    )
        .setBoundaryCallback(TimelineBoundaryCallback(this))
        .build()

    /**
     * Loading more data
     */
    val isUpdating = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)

    val isLoadingMore = MutableLiveData(false)
    fun refresh(reloadContacts: Boolean = false) {
        isUpdating.value = true
        // The personal feed resets the refresh flag and stamps the refresh time; loadTimeline
        // below runs for every feed type.
        if (feedType == TimelineType.PERSONAL_TIMELINE) {
            launch { loadPersonalTimeline() }
            invalidationTracker.needsRefresh.value = false
            invalidationTracker.lastRefreshTime = System.currentTimeMillis()
            // Contacts are only reloaded for the personal feed, and only when asked.
            if (reloadContacts) launch { contactRepository.refreshContacts() }
        }
        launch { loadTimeline() }
    }

    /**
     * Events related to timeline items
     */
    val postActions = EventChannel<Any>()
    val commentActions = EventChannel<Any>()
    val likeActions = EventChannel<Any>()

    /**
     * Errors
     */
    val errorState = MutableLiveData<Any?>()

    val subscriptions = LinkedHashMap<WebSocketTopicSubscription, Observer<Any>>()

    val noPermissionMessage =
        getTextWithLocale(R.string.shared_no_permission_subtitle)

    val alreadyOnRequestedViewMessage =
        getTextWithLocale(R.string.shared_already_on_requested_view_error)

    /**
     * Needs both checks: the own id opened as "sender" does not count here.
     */
    fun isOwnPersonalTimeline() = sharedPrefsStorage.getUserId() == senderId && timelineKind == "personal"

    /**
     * Drops the websocket observers; leaving the own sender timeline marks the personal timeline for refresh.
     */
    override fun onCleared() {
        // Cancelling stops every coroutine launched so far, and a fresh Job is installed so later
        // launches get a live parent instead of being cancelled at once.
        viewModelJob.cancel()
        viewModelJob = Job()
        requestQueue.dispose()

        // Each observer is detached from the manager's shared LiveData before the map is emptied;
        // otherwise that LiveData would keep calling into this cleared ViewModel.
        subscriptions.forEach { (sub, observer) ->
            webSocketSubscriptionManager.observeSubscription(sub).removeObserver(observer)
        }
        subscriptions.clear()

        if (timelineKind == "sender")
            if (senderId == sharedPrefsStorage.getUserId())
                invalidationTracker.needsRefresh.value = true
    }

    /** The text of [resId] in the user's language, as the screen shows it. */
    fun getTextWithLocale(@androidx.annotation.StringRes resId: Int) = liveString(resId)

    /**
     * Reloads the timeline; a forced reload (pull to refresh) also reloads the contacts of the personal timeline.
     */
    fun refresh(isForced: Boolean, reloadContacts: Boolean = false) {
        refresh(reloadContacts || isForced)
    }

    /** Loads the shared page or event with [slug]. */
    suspend fun loadSharedItem(type: TimelineItemType, slug: Any) {
        loadSharedItem(type, slug.toString())
    }

    /** The live topic observers of this timeline, by subscription. */
    val sessionMap: LinkedHashMap<WebSocketTopicSubscription, Observer<Any>>
        get() = subscriptions

    /** The session of the signed-in user, as the link of an item is built from it. */
    val sessionStorage: SessionStore
        get() = sharedPrefsStorage

    /** The kind of sender whose timeline this is ("user", "page" or "workspace"). */
    val senderType: String = savedStateHandle["senderType"] ?: "user"

    /** How many new items arrived live since the list was last loaded. */
    val newTimelineItemsCount = MutableLiveData<Int>()

    /** A shared page of an item, loaded to open it; handed on once, not again to a later tap. */
    val pages = util.SingleLiveEvent<Any?>()

    /** A shared event of an item, loaded to open it; handed on once, not again to a later tap. */
    val events = util.SingleLiveEvent<Any?>()

    /** Reloads the timeline from its first page. */
    suspend fun reloadTimeline() {
        refreshTimeline(this)
    }

    /** Reloads the user's own timeline after the user posted to it. */
    suspend fun reloadSelf() {
        refreshTimeline(this)
        isUpdating.postValue(false)
    }

    /** Marks [timelineItem] as read on the server. */
    suspend fun markItemRead(timelineItem: TimelineItem) {
        try {
            timelineInteractor.api.readTimelineItem(timelineItem.id)
        } catch (exception: Exception) {
            viewModelErrorHandler.handle(exception)
        }
    }

    /** Loads [timelineItem] again from the server. */
    suspend fun refreshItem(timelineItem: TimelineItem) {
        try {
            TimelineRefreshCoroutine(this, timelineItem.item, true)
        } catch (exception: Exception) {
            viewModelErrorHandler.handle(exception)
        }
    }

    /** Deletes the item with [timelineItemId] on the server and from the stored timeline. */
    suspend fun deleteTimelineItem(timelineItemId: String) {
        try {
            if (timelineInteractor.api.deletePost(timelineItemId).isSuccessful) {
                timelineRepository.delete(timelineItemId)
            }
        } catch (exception: Exception) {
            viewModelErrorHandler.handle(exception)
        }
    }

    /** Loads the shared page or event with [slug]; [pages] or [events] then tells the screen. */
    suspend fun loadSharedItem(type: TimelineItemType, slug: String) {
        val item = timelineInteractor.loadTimelineItem(type, slug)
        when (type) {
            TimelineItemType.PAGE -> pages.postValue(item)
            TimelineItemType.EVENT -> events.postValue(item)
            else -> Unit
        }
    }

    /** The image picker of the create-item card was opened. */
    fun onImagePickerOpened() {
        mixpanelManager.trackStateChange("timeline_image_picker_opened")
    }

    /** A new item arrived live: it is fetched and stored. */
    fun insertTimelineItem(selectedItem: SelectedItem) {
        launch { PostRefreshJob(this@TimelineViewModel, selectedItem.item.id).run() }
    }

    /** The server reports that the item of [content] was reported: it leaves the timeline. */
    fun timelineItemReported(content: WebSocketResponse.ItemContent) {
        launch { timelineRepository.delete(content.id) }
    }

    /** The item of [content] was deleted: it leaves the timeline. */
    fun timelineItemDelete(content: WebSocketResponse.ItemContent) {
        launch { timelineRepository.delete(content.id) }
    }

    /** The item with [id] changed: its new data is stored. */
    fun timelineItemUpdate(id: String, data: TimelineData?) {
        if (data == null) return
        launch { timelineRepository.updateTimelineData(id, data) }
    }

    /** The like count of [targetId] changed live: the item is loaded again. */
    fun likeCountUpdate(targetId: String, senderId: String?, count: Int?, created: Long?) {
        launch { PostRefreshJob(this@TimelineViewModel, targetId).run() }
    }

    /**
     * Stops listening to the personal timeline websocket topic.
     */
    fun unsubscribeFromTimeline() {
        if (feedType != TimelineType.PERSONAL_TIMELINE) return
        val subscription = WebSocketTopicSubscription("", null, null, SubscriptionType)
        if (subscriptions.containsKey(subscription)) {
            val manager = webSocketSubscriptionManager
            val key = subscriptionKey(subscription)
            if (manager.activeTopics.containsKey(key)) {
                val mediator = manager.mediators[key]
                val source = manager.sources[key]
                if (source != null && mediator != null) {
                    // The source is detached from the mediator before the map entries are dropped,
                    // because once they are gone it can no longer be found and the mediator would
                    // keep forwarding it.
                    mediator.removeSource(source)
                }
                manager.sources.remove(key)
                manager.mediators.remove(key)
                manager.activeTopics.remove(key)
            }
            // The local entry is dropped even when the manager no longer lists the topic as
            // active.
            subscriptions.remove(subscription)
        }
    }
}
