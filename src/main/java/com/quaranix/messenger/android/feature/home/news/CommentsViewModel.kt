package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.deeplink.FeatureManager

import app.json.SessionStore

import app.ui.util.FileDetailsDao
import app.ui.util.NewsDao

import com.quaranix.miko.engage.android.R

import database.AttachmentDaoWrapper
import app.data.CommentDaoWrapper
import data.ContactRepository
import data.TimelineRepository

import app.ralroto.WikiAppRepository

import app.home.HomeViewModel2

import app.community.TranslationsRepository
import app.community.JitTranslationRepository
import app.community.LikeRepository

import app.main.AnalyticsTracker
import app.main.ContactUtils
import app.main.FileHelper
import app.main.Uniqizer

import app.sync.AttachmentRepository
import app.sync.WebSocketTopicSubscription
import sync.WebSocketSubscriptionManager
import app.sync.UploadManager

import app.content.CommentService
import app.content.CommentableRepository

import app.errors.ErrorViewModel

import state.LoadingState

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.feeds.CommentItem
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

import kotlin.coroutines.CoroutineContext

class CommentsViewModel @Inject constructor(
    @JvmField val errorHandler: ErrorViewModel,
    uniqizer: Uniqizer,
    fileUploader: UploadManager,
    fileTransferManager: AttachmentRepository,
    contactUtils: ContactUtils,
    dispatcher: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val webSocketSubscriptionManager: WebSocketSubscriptionManager,
    val featureManager: FeatureManager,
    private val sharedPrefsStorage: SessionStore,
    @JvmField val commentsInteractor: CommentService,
    private val likesRepository: LikeRepository,
    private val contactRepository: ContactRepository,
    private val attachmentDaoWrapper: AttachmentDaoWrapper,
    @JvmField val commentDaoWrapper: CommentDaoWrapper,
    private val timelineRepository: TimelineRepository,
    private val newsDao: NewsDao,
    private val wikiAppRepository: WikiAppRepository,
    private val fileDetailsDao: FileDetailsDao,
    translationsRepository: TranslationsRepository,
    private val mixpanelManager: AnalyticsTracker,
    private val commentableRepository: CommentableRepository,
    fileHelper: FileHelper,
    @JvmField val jitTranslationRepository: JitTranslationRepository
) : HomeViewModel2(
    uniqizer,
    fileUploader,
    attachmentDaoWrapper,
    dispatcher,
    translationsRepository,
    fileHelper,
) {

    /**
     * Typed as Any? so values other than LoadingState can be stored; it starts in the initial
     * state.
     */
    private val loadingState = MutableLiveData<Any?>().apply { value = LoadingState.initial() }
    /**
     * Anything that is not a LoadingState maps to null here, and canPost treats that null as "not
     * failed".
     */
    private val filteredLoading = loadingState.map { (it as? LoadingState)?.asTotal() }
    /**
     * distinctUntilChanged keeps equal consecutive states from re-emitting to observers.
     */
    val canComment = loadingState.distinctUntilChanged().map { it is LoadingState.Success }
    val isLocked = loadingState.distinctUntilChanged().map { it is LoadingState.Locked }
    val isLoading = MutableLiveData(false)
    val isEnabled = MutableLiveData(true)
    /**
     * Only FAILURE short-circuits to false; every other total, null included, triggers a
     * permission query. switchMap drops the previous liveData block when a new total arrives, so
     * only the latest state's answer is emitted.
     */
    val canPost = filteredLoading.distinctUntilChanged().switchMap {
        liveData {
            if (it == LoadingState.Total.FAILURE) {
                emit(false)
            } else {
                val newsId = commentableRepository.newsId
                val appId = commentableRepository.appId
                // The ids are read before switching context, so the check uses the values current
                // when this state arrived.
                val status = withContext(uiContext) {
                    jitTranslationRepository.canUserPostComment(
                        config = JitTranslationRepository.Config.NOTIFICATION,
                        newsId = newsId,
                        appId = appId,
                    )
                }
                // Any status other than ALLOWED disables posting.
                emit(status == PermissionStatus.ALLOWED)
            }
        }
    }
    /**
     * Stricter than canPost: only SUCCESS can allow attaching, and with the home feature off it is
     * allowed without asking the repository.
     */
    val canAttach = filteredLoading.distinctUntilChanged().switchMap {
        liveData {
            if (it != LoadingState.Total.SUCCESS) {
                emit(false)
            } else if (!featureManager.isHomeFeatureEnabled()) {
                emit(true)
            } else {
                val newsId = commentableRepository.newsId
                val appId = commentableRepository.appId
                val finalEmit = withContext(uiContext) {
                    jitTranslationRepository.canUserPostAttachment(
                        config = JitTranslationRepository.Config.NOTIFICATION,
                        newsId = newsId,
                        appId = appId,
                    ) == PermissionStatus.ALLOWED
                }
                emit(finalEmit)
            }
        }
    }

    private val pendingAttachments = MutableLiveData<Set<String>>()
    /**
     * Each subscription is stored with its observer so onCleared can detach exactly that observer.
     */
    private val observedSubscriptions = mutableMapOf<WebSocketTopicSubscription, Observer<*>>()

    val lockedMessage = translatedString(R.string.shared_commenting_locked)
    val errorMessage = translatedString(R.string.shared_something_went_wrong)

    override fun onCleared() {
        super.onCleared()

        // Removes every stored observer from its subscription's LiveData; the map is cleared
        // afterwards, so a repeated call finds nothing to remove.
        observedSubscriptions.keys.forEach { subscription ->
            observedSubscriptions[subscription]?.let { observer ->
                webSocketSubscriptionManager.observeSubscription(subscription)
                    .removeObserver(observer)
            }
        }
        observedSubscriptions.clear()
    }

    /**
     * Loads the page of comments on [target] that follows those stored for [targetId]; only once a full page is
     * stored, as fewer mean the backend has no more.
     */
    suspend fun loadNextCommentPage(target: app.feeds.CommentableTarget, targetId: String) {
        val stored = commentDaoWrapper.getCommentCount(targetId, target.targetType)
        if (stored >= CommentService.PAGE_SIZE) {
            commentsInteractor.fetchComments(
                listOf(target.realTargetId ?: targetId), stored, CommentService.PAGE_SIZE, targetType = target.targetType
            )
        }
    }

    /** The item whose comments are shown. */
    private val commentableTarget = MutableLiveData<Commentable>()

    init {
        // The attachments of a comment are uploaded for the signed-in user.
        sessionProvider = object : core.SessionProvider {
            override fun getUserId(): String = sharedPrefsStorage.userId
        }
    }

    /** Shows the comments of [commentable] and loads them again from the backend. */
    fun setCommentable(commentable: Commentable) {
        commentableTarget.value = commentable
        launch {
            runCatching {
                commentsInteractor.fetchComments(
                    listOf(commentable.targetId),
                    forceRefresh = true,
                    targetType = commentable.targetType ?: TargetTypeEnum.COMMENT,
                )
            }.onSuccess { response ->
                loadingState.postValue(if (response.isSuccessful) LoadingState.Success else LoadingState.Failure)
                if (!response.isSuccessful) errorMessage.show()
            }.onFailure {
                loadingState.postValue(LoadingState.Failure)
                errorMessage.show()
                errorHandler.handle(it)
            }
        }
    }

    /** The stored comments of the item, oldest first, with their authors as far as known. */
    val comments: LiveData<PagedList<CommentItem>> = commentableTarget.switchMap { commentable ->
        val type = commentable.targetType ?: TargetTypeEnum.COMMENT
        LivePagedListBuilder(
            commentDaoWrapper.dao.getCommentsPaged(commentable.targetId, type.name)
                .map { comment -> CommentItem(comment, model.CommentMeta(comment.senderId.orEmpty())) },
            CommentService.PAGE_SIZE,
        ).build()
    }

    val isEmpty: LiveData<Boolean> = comments.map { it.isEmpty() }

    val commentCount: LiveData<Int> = comments.map { it.size }

    /** Tells the screen a comment of the user was added. */
    val commentAdded = MutableLiveData<Unit>()

    /** The text in the input box. */
    val message = MutableLiveData("")

    /** True while a comment is sent. */
    val isSending = MutableLiveData(false)

    /** The attachments picked for the next comment. */
    val attachments: LiveData<java.util.ArrayList<app.model.SyncItem>>
        get() = (this as app.home.HomeViewModel2).pendingAttachments

    /** Whether the user moderates the comments of the item and may remove others' comments. */
    val isModerator: LiveData<Boolean> = MutableLiveData(false)

    /** The message shown when a profile can't be opened. */
    val profileError: LiveData<String>
        get() = translation(R.string.shared_something_went_wrong)

    /** Likes [targetId] as [senderId] ([like]), or takes the like back. */
    fun toggleLike(like: Boolean, targetType: TargetTypeEnum, targetId: String, senderId: String) {
        launch {
            runCatching {
                if (like) likesRepository.like(targetType, targetId, senderId)
                else likesRepository.dislike(targetType, targetId, senderId)
            }.onFailure { errorHandler.handle(it) }
        }
    }

    /** Shows [commentItem] translated into the user's language, or as written again. */
    fun deleteCommentItem(commentItem: CommentItem) = launch(Dispatchers.IO) {
        runCatching { app.feeds.CommentTranslationJob(commentItem, this@CommentsViewModel).translateComment() }
            .onFailure { errorHandler.handle(it) }
    }

    /** Deletes the comment [commentId] on the backend and from the list. */
    fun deleteComment(commentId: String) {
        launch {
            app.feeds.CommentDeleter(this@CommentsViewModel, commentId).run()
            withContext(Dispatchers.IO) { commentDaoWrapper.dao.deleteComment(commentId) }
        }
    }

    /** Adds the file at [uri] to the attachments of the next comment. */
    fun addAttachment(uri: android.net.Uri, pending: Boolean) {
        app.home.AddAttachmentContinuation(this, uri, pending, null).invoke(this, null)
    }

    /** Adds the picked photo or video at [uri] to the attachments of the next comment. */
    fun addMediaUri(pending: Boolean, uri: android.net.Uri) = addAttachment(uri, pending)

    /** An attachment started uploading; it shows among the attachments until it was sent. */
    fun openUpload(upload: app.model.SyncItem) {
        val list = (this as app.home.HomeViewModel2).pendingAttachments
        val items = list.value ?: java.util.ArrayList()
        if (!items.contains(upload)) items.add(upload)
        list.value = items
    }

    /** Sends the typed comment on the item as the user. */
    fun postComment() {
        val commentable = commentableTarget.value ?: return
        val text = message.value.orEmpty()
        val picked = (this as app.home.HomeViewModel2).pendingAttachments.value.orEmpty().toList()
        if (text.isBlank() && picked.isEmpty()) return
        isSending.value = true
        launch {
            try {
                val files = withContext(Dispatchers.IO) { picked.mapNotNull { attachmentCleaner.uploadDao.getUpload(it.id)?.uid } }
                val response = commentsInteractor.apiInterface.postComment(
                    "*",
                    com.quaranix.messenger.android.io.model.send.PostCommentRequest(
                        sharedPrefsStorage.userId,
                        commentable.targetId,
                        (commentable.targetType ?: TargetTypeEnum.COMMENT).value,
                        text,
                        files,
                    ),
                )
                val posted = response.body()
                if (response.isSuccessful && posted != null) {
                    commentsInteractor.saveComments(listOf(posted))
                    message.postValue("")
                    (this@CommentsViewModel as app.home.HomeViewModel2).pendingAttachments.postValue(java.util.ArrayList())
                    commentAdded.postValue(Unit)
                } else {
                    errorMessage.show()
                }
            } catch (e: Exception) {
                errorMessage.show()
                errorHandler.handle(e)
            } finally {
                isSending.postValue(false)
            }
        }
    }

    /** A like of the timeline item [targetId] arrived: [count] likes, [senderId] the last. */
    fun updateTimelineLike(targetId: String, senderId: String, count: Int, created: Long) =
        storeLike(TargetTypeEnum.TIMELINE_ITEM, targetId, senderId, count)

    /** A like of the comment [targetId] arrived. */
    fun updateCommentLike(targetId: String, senderId: String, count: Int, created: Long) =
        storeLike(TargetTypeEnum.COMMENT, targetId, senderId, count)

    /** A like of the file [targetId] arrived. */
    fun updateFileLike(targetId: String, senderId: String, count: Int, created: Long) =
        storeLike(TargetTypeEnum.FILE, targetId, senderId, count)

    private fun storeLike(type: TargetTypeEnum, targetId: String, senderId: String, count: Int) {
        val likedBySender = senderId == sharedPrefsStorage.userId
        launch(Dispatchers.IO) {
            // Another user's like leaves the user's own like as it is stored.
            val liked = likedBySender || likesRepository.storedLikeCount(type, targetId)?.likedBySender == true
            likesRepository.storeLikeCount(type, targetId, LikeCountResponse(count, liked))
        }
    }

    /** The dialogs the screen is asked to show. */
    val dialogRequests = kotlinx.coroutines.flow.MutableSharedFlow<app.dialog.DialogUiModel>(extraBufferCapacity = 1)

    /** The answers of the backend to what the screen sent. */
    val responses = MutableLiveData<retrofit2.Response<*>>()
}
