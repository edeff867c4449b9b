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

import kotlin.coroutines.CoroutineContext

class CommentsViewModel @Inject constructor(
    private val errorHandler: ErrorViewModel,
    uniqizer: Uniqizer,
    fileUploader: UploadManager,
    fileTransferManager: AttachmentRepository,
    contactUtils: ContactUtils,
    dispatcher: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val webSocketSubscriptionManager: WebSocketSubscriptionManager,
    private val featureManager: FeatureManager,
    private val sharedPrefsStorage: SessionStore,
    private val commentsInteractor: CommentService,
    private val likesRepository: LikeRepository,
    private val contactRepository: ContactRepository,
    private val attachmentDaoWrapper: AttachmentDaoWrapper,
    private val commentDaoWrapper: CommentDaoWrapper,
    private val timelineRepository: TimelineRepository,
    private val newsDao: NewsDao,
    private val wikiAppRepository: WikiAppRepository,
    private val fileDetailsDao: FileDetailsDao,
    translationsRepository: TranslationsRepository,
    private val mixpanelManager: AnalyticsTracker,
    private val commentableRepository: CommentableRepository,
    fileHelper: FileHelper,
    private val jitTranslationRepository: JitTranslationRepository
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
}
