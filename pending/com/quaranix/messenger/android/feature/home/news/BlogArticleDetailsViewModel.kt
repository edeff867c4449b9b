package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.community.AnalyticsEventRepository
import app.community.CommunityRepository
import app.community.JitTranslationRepository
import app.community.LikeRepository
import app.community.TranslationsRepository
import app.community.WidgetRepository
import app.content.AppTranslationRepository
import app.content.CommentableRepository
import app.content.CommentsInteractor
import app.content.ContentTranslationRepository
import app.content.PageRepository
import app.deeplink.FeatureManager
import app.deeplink.TranslationViewModel
import app.errors.ErrorViewModel
import app.feeds.URLFactory
import app.json.SessionStore
import app.main.AnalyticsTracker
import app.main.orFalse
import app.ui.util.ContactDao
import app.ui.util.NewsDao
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class BlogArticleDetailsViewModel(
    private val newsRepository: ContentTranslationRepository,
    private val analyticsEventRepository: AnalyticsEventRepository,
    private val pageRepository: PageRepository,
    private val featureManager: FeatureManager,
    private val viewModelErrorHandler: ErrorViewModel,
    contactDao: ContactDao,
    private val sharedPrefsStorage: SessionStore,
    private val coroutineCtx: CoroutineContext,
    private val likesRepository: LikeRepository,
    private val commentsInteractor: CommentsInteractor,
    private val newsDao: NewsDao,
    private val mixpanelManager: AnalyticsTracker,
    private val commentableRepository: CommentableRepository,
    private val appsRepository: AppTranslationRepository,
    private val communityRepository: CommunityRepository,
    private val translationsRepository: TranslationsRepository,
    private val widgetRepository: WidgetRepository,
    private val jitTranslationRepository: JitTranslationRepository,
    savedStateHandle: SavedStateHandle,
) : TranslationViewModel(translationsRepository), CoroutineScope {
    var selectedLanguage: String? = null
    private var reloadJob: Job? = null

    /**
     * A missing "loadPerApp" entry counts as false.
     */
    private val loadPerApp: Boolean = savedStateHandle.get<Boolean>("loadPerApp").orFalse()

    var isTranslated: Boolean? = false

    /**
     * Read on every access, so launches after onCleared use the replacement job rather than the
     * cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    private var supervisorJob: CompletableJob = SupervisorJob()
    private val disposables = CompositeDisposable()

    val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val isOnline = MutableLiveData<String>().apply { value = "" }
    val commentText = MutableLiveData<String>()
    val isSendingComment = MutableLiveData<Boolean>()
    val commentCountData = MediatorLiveData<Any>()
    val arg = MutableLiveData<String>()
    val articleId = MutableLiveData<String>()
    /**
     * A repeated id does not fetch the article again.
     */
    val articleResource = articleId.distinctUntilChanged().switchMap { id ->
        newsRepository.getBlogArticle(id)
    }
    val content = URLFactory(this)
    /**
     * No distinctUntilChanged here, so the sender is looked up again on every article emission,
     * even an unchanged one.
     */
    val creatorLiveData = articleResource.switchMap { resource ->
        pageRepository.getSender(resource.data?.senderId)
    }
    val authorNameLiveData = articleResource.distinctUntilChanged().map { resource ->
        resource.data?.authorName
    }
    val imageUrlLiveData = articleResource.distinctUntilChanged().switchMap { resource ->
        widgetRepository.getImageUrl(resource.data?.imageId)
    }
    val bodyLiveData = articleResource.distinctUntilChanged().map { resource ->
        resource.data?.body
    }
    val initializationState = MutableLiveData<Boolean>().apply { value = false }
    val isEngageEnabled: Boolean =
        sharedPrefsStorage.prefs.getBoolean("engage_show_widget_layout_enabled", false).get()
    /**
     * This must stay below the supervisorJob initializer: launch reads coroutineContext, which
     * reads supervisorJob, and that field is still unset earlier in construction.
     */
    private var reload: Job? = launch { reloadPeriodically() }
    private val noPermissionSubtitle = stringResource(R.string.shared_no_permission_subtitle)
    val apkUrlLiveData: MutableLiveData<Any?> = MutableLiveData()

    init {
        MediatorLiveData<Any?>()
    }

    val commentsLiveData: MediatorLiveData<Any?> = MediatorLiveData()

    /**
     * Returns null while no article data is loaded. A missing title or body is sent as an empty
     * string.
     */
    private suspend fun requestTranslation() =
        if (articleResource.value?.data != null) {
            val item = articleResource.value?.data
            appsRepository.resolveLanguage(
                item?.title ?: "",
                item?.body ?: "",
                sharedPrefsStorage.getContentLanguage(),
                item?.translations?.map { it.languageKey }.orEmpty(),
                false
            )
        } else {
            null
        }

    // Every minute, asks for a reload unless something is still loading
    private suspend fun reloadPeriodically() {
        while (true) {
            delay(60000L)
            // A null loadingState also skips the reload; only an explicit false triggers it.
            if (loadingState.value == false) {
                // postValue can be called from any thread, whatever dispatcher coroutineCtx
                // provides.
                initializationState.postValue(true)
                Timber.d("RELOADING...")
            }
        }
    }

    /**
     * Both jobs are cancelled first, then supervisorJob is replaced so later launch calls do not
     * start in an already cancelled scope.
     */
    override fun onCleared() {
        reloadJob?.cancel()
        reloadJob = null
        reload?.cancel()
        reload = null
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
        disposables.clear()
    }
}
