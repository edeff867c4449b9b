/*
 * Builds the view state for one wiki article from the article, app and community ids in saved
 * state. The repository flows for the article and the app become LiveData and are merged. Separate
 * streams carry the actions, the comments, the page or community, and the child articles. A
 * coroutine started at construction raises isReloading every minute while isFresh is false.
 * onCleared cancels the jobs and replaces the supervisor job.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.community.AnalyticsEventRepository
import app.community.CommunityRepository
import app.community.LikeRepository
import app.community.TranslationsRepository
import app.community.WidgetRepository
import app.content.AppTranslationRepository
import app.content.CommentableRepository
import app.content.PageRepository
import base.BaseViewModel
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.logging.CrashReporter
import app.main.AnalyticsTracker
import app.main.combineWith
import app.mapping.ArticleMappers
import app.merging.ArticleMerger
import app.ralroto.ArticleLiveDataMapper
import app.ralroto.WikiAppRepository
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class WikiArticleViewModel(
    private val sharedPrefsStorage: SessionStore,
    private val wikiAppRepository: WikiAppRepository,
    private val commentableRepository: CommentableRepository,
    private val appsRepository: AppTranslationRepository,
    private val likesRepository: LikeRepository,
    pageRepository: PageRepository,
    communityRepository: CommunityRepository,
    private val analyticsEventRepository: AnalyticsEventRepository,
    private val coroutineCtx: CoroutineContext,
    private val featureManager: FeatureManager,
    private val errorHandler: ErrorViewModel,
    private val mixpanelManager: AnalyticsTracker,
    val translationsRepository: TranslationsRepository,
    private val widgetRepository: WidgetRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Each missing key becomes an empty string, which is then passed on to the repositories as is.
     */
    val wikiArticleId = savedStateHandle.get<String>("wikiAppClickedWikiId").orEmpty()
    private val appId = savedStateHandle.get<String>("wikiAppId").orEmpty()
    private val communityId = savedStateHandle.get<String>("senderId").orEmpty()

    private var supervisorJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = coroutineCtx + supervisorJob

    val createdAtMillis = System.currentTimeMillis()

    /**
     * onCleared cancels and clears this job.
     */
    var pendingJob: Job? = null

    /**
     * It starts false, so the reload loop flags reloads until something sets it to true.
     */
    val isFresh = MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val articleLiveData = wikiAppRepository.fetchArticle(wikiArticleId, communityId, appId).asLiveData()

    val appLiveData = appsRepository.getApp(appId, communityId).asLiveData()

    /** The articles below this one, page by page. */
    val childArticles = wikiAppRepository.getArticles(appId, communityId, wikiArticleId, false)

    val mergedArticleState = appLiveData.combineWith(articleLiveData, ArticleMerger)

    /**
     * Both sources write the same value, so this holds whichever of the page or the community
     * emitted last.
     */
    val pageAndCommunityState = MediatorLiveData<Any?>().apply {
        addSource(pageRepository.getPage(communityId).asLiveData()) { value = it }
        addSource(communityRepository.getCommunity(communityId).asLiveData()) { value = it }
    }

    val isReloading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * The launch happens during construction. isFresh and isReloading are declared above it, so
     * both are initialized before the loop can read them.
     */
    private var reloadJob: Job? =
        launch {
            scheduleReload()
        }

    // Every minute, flags a reload as long as the article is not fresh.
    private suspend fun scheduleReload() {

        // The first check comes one minute after creation. For example, if the model is created at
        // minute 0 and isFresh stays false, reloads are flagged at minutes 1, 2, 3 and so on.
        delay(TimeUnit.MINUTES.toMillis(1L))
        do {
            // A null value is not equal to false, so it flags nothing.
            if(isFresh.value == false) {
                // postValue is used because the loop may run off the main thread.
                isReloading.postValue(true)
                CrashReporter.log("RELOADING...")
            }
            // The loop has no exit of its own and stops only when this delay is cancelled.
            delay(TimeUnit.MINUTES.toMillis(1L))
        } while (true)

    }

    /**
     * Equal values are filtered both before and after mapping, so repeated emissions neither
     * re-map nor make switchMap swap its inner LiveData.
     */
    val actionState = wikiAppRepository.observeArticle(wikiArticleId)
        .distinctUntilChanged()
        .map(ArticleMappers.articleResult)
        .distinctUntilChanged()
        .switchMap(ArticleLiveDataMapper<androidx.lifecycle.LiveData<Any?>>(this, 1))

    val articleViewState = mergedArticleState.distinctUntilChanged().map(ArticleLiveDataMapper<Any?>(this, 2))

    val commentsState = articleLiveData.distinctUntilChanged().map(ArticleMappers.commentsPage)

    val refreshTrigger = MutableLiveData<Any?>()
    val wikiArticleActionState: MediatorLiveData<Any?> = MediatorLiveData()
    val lastRevisionLabel = MediatorLiveData<String>()

    val publicLabel = stringLiveData(R.string.page_public)
    val authorLabel = stringLiveData(R.string.shared_author)

    val articleErrorLabels = stringLiveData(R.string.shared_missing_data_or_access_message)

    /**
     * The reload and pending jobs are cancelled first, and then the supervisor job is cancelled,
     * which stops any other child. A new supervisor job is then installed, so later launches on
     * this scope get an active job instead of a cancelled one.
     */
    override fun onCleared() {
        pendingJob?.cancel()
        pendingJob = null
        reloadJob?.cancel()
        reloadJob = null
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
    }

    companion object {
        /** The reload loop of [viewModel] run for [continuation], as the Java continuation resumes it. */
        @JvmStatic
        fun scheduleReload(viewModel: WikiArticleViewModel, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
            // The member is wrapped in a suspend lambda and started directly on the given
            // continuation. Because the loop's first step is a delay, this call returns the
            // suspension marker rather than a result.
            val loop: suspend () -> Unit = { viewModel.scheduleReload() }
            return loop.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
