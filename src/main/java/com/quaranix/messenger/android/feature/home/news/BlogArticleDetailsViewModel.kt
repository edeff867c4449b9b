package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.LiveData
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.community.Resource
import app.feeds.BlogArticleLikeToggleCoroutine
import app.model.NewsItem
import model.Sender
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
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
import dao.ContactDao
import app.ui.util.NewsDao
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import androidx.lifecycle.asLiveData
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import app.json.getContentLanguage

class BlogArticleDetailsViewModel(
    @JvmField val newsRepository: ContentTranslationRepository,
    private val analyticsEventRepository: AnalyticsEventRepository,
    @JvmField val pageRepository: PageRepository,
    @JvmField val featureManager: FeatureManager,
    @JvmField val viewModelErrorHandler: ErrorViewModel,
    contactDao: ContactDao,
    private val sharedPrefsStorage: SessionStore,
    private val coroutineCtx: CoroutineContext,
    @JvmField val likesRepository: LikeRepository,
    @JvmField val commentsInteractor: CommentsInteractor,
    @JvmField val newsDao: NewsDao,
    @JvmField val mixpanelManager: AnalyticsTracker,
    @JvmField val commentableRepository: CommentableRepository,
    @JvmField val appsRepository: AppTranslationRepository,
    @JvmField val communityRepository: CommunityRepository,
    private val translationsRepository: TranslationsRepository,
    @JvmField val widgetRepository: WidgetRepository,
    @JvmField val jitTranslationRepository: JitTranslationRepository,
    savedStateHandle: SavedStateHandle,
) : TranslationViewModel(translationsRepository), CoroutineScope {
    var selectedLanguage: String? = null
    private var reloadJob: Job? = null

    /**
     * A missing "loadPerApp" entry counts as false.
     */
    @JvmField val loadPerApp: Boolean = savedStateHandle.get<Boolean>("loadPerApp").orFalse()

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
        newsRepository.getBlogArticle(id, handedItem)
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
     * Returns null while no article data is loaded. A missing app or sender is sent as an empty
     * string.
     */
    suspend fun requestTranslation() =
        if (articleResource.value?.data != null) {
            val item = articleResource.value?.data
            appsRepository.resolveLanguage(
                item?.appId ?: "",
                item?.senderId ?: "",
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

    /** The loaded article as a loading state. */
    @JvmField
    val articleLiveData = MediatorLiveData<Resource<NewsItem?>>()

    /** The article whose details and widgets are shown, as the repository delivers it. */
    @JvmField
    val mediator = MediatorLiveData<Resource<NewsItem>>()

    @JvmField
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val showLoading = MutableLiveData<Boolean>().apply { value = false }

    /** The article to translate next. */
    @JvmField
    val translationRequest = MutableLiveData<Any?>()

    /** The app the article belongs to, with the permissions of the user in it. */
    val pendingAttachments = MutableLiveData<Resource<AppResponse>>()

    init {
        // Each requested article as the backend gives it; once it is there, the app it belongs to.
        mediator.addSource(translationRequest.switchMap { request ->
            val item = request as? NewsItem
            if (item == null) MutableLiveData<Resource<NewsItem>>()
            else newsRepository.getNews(item.id, item.appId, item.senderId, !loadPerApp).asLiveData(coroutineCtx)
        }) { resource ->
            mediator.value = resource
            articleLiveData.value = resource
            showLoading.value = false
            val article = resource.data ?: return@addSource
            launch(kotlinx.coroutines.Dispatchers.Main) {
                try {
                    app.feeds.BlogArticleLoader2(this@BlogArticleDetailsViewModel, false)
                } catch (e: java.io.IOException) {
                    isRefreshing.value = false
                    viewModelErrorHandler.report(e)
                }
            }
            launch {
                try {
                    appsRepository.getApp(article.appId.orEmpty(), article.senderId.orEmpty()).firstOrNull()
                        ?.let { pendingAttachments.postValue(Resource.success(it)) }
                } catch (e: java.io.IOException) {
                    viewModelErrorHandler.report(e)
                }
            }
        }
    }

    /** The page or community the article was published in. */
    @JvmField
    val sender = MutableLiveData<Sender?>()

    /** Details of the article's sender: its page, or its community. */
    @JvmField
    val senderDetails = MediatorLiveData<Any?>()

    /** Where the screen goes next: a NavigationEvent, or a link to open. */
    @JvmField
    val navigationEvents = MediatorLiveData<Any?>()

    /** The widgets of the article. */
    @JvmField
    val dialogState = MutableLiveData<Any?>()

    /** The dialog the screen shows, e.g. the choice of a media type. */
    val dialogStateLiveData = MutableLiveData<com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.DialogState>()

    /** The language the article is shown in; a change loads it again. */
    private val languageFilter = MutableLiveData<String>()

    val translatedTitle = MutableLiveData<String>()
    val authorName: LiveData<String?> = authorNameLiveData
    val translatedBody = MutableLiveData<TranslatedBody?>()
    val progressState: LiveData<Boolean> = loadingState
    /** Shown when the backend refuses the article. */
    val errorMessage: LiveData<String> = mediator.switchMap { if (it is app.community.ResourceError) noPermissionSubtitle else MutableLiveData() }

    /** The text of the article and the widest image it may show. */
    data class TranslatedBody(val text: String?, val maxImageWidth: Int)

    /** The like count of the article. */
    val likeCount = MutableLiveData<LikeCountResponse?>()

    /** A reload of the comments is wanted once the article is shown (a sub comment was opened). */
    var pendingReload: Boolean? = null

    /** Translated content is shown. */
    val isFeatureEnabled: Boolean
        get() = featureManager.isTranslationEnabled()

    /** Tracks the screens of the app. */
    val screenTracker: AnalyticsTracker
        get() = mixpanelManager

    private var viewStartMillis = 0L

    fun getDialogState(): LiveData<com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.DialogState> = dialogStateLiveData

    fun getMediatorLiveData(): LiveData<Resource<NewsItem>> = mediator

    fun getTranslationRequest(): LiveData<Any?> = translationRequest

    fun getLanguageFilter(): LiveData<String> = languageFilter

    /** Remembers when the article was shown, for the view time tracked when it is left. */
    fun trackArticleViewStart(startMillis: Long) {
        viewStartMillis = startMillis
    }

    /** The article as the screen was handed it: its sender and app are the ones to ask. */
    private var handedItem: NewsItem? = null

    /** Loads [item]'s article; the loader shows until it arrived. */
    fun loadArticle(item: NewsItem) {
        handedItem = item
        showLoading.postValue(true)
        articleId.postValue(item.id)
        translationRequest.postValue(item)
    }

    /** Likes the target as the user ([senderId]), or takes the like back. */
    suspend fun toggleLike(like: Boolean, targetId: String, targetType: TargetTypeEnum, senderId: String) {
        BlogArticleLikeToggleCoroutine(like, this, targetId, targetType, senderId)
    }

    fun setLikeCount(count: LikeCountResponse?) {
        likeCount.postValue(count)
    }

    /**
     * Translates the article, or shows it untranslated again, in this model's scope; then shows its
     * title and text as they came back, or as written where no translation came.
     */
    fun launch(block: app.feeds.BlogArticleTranslator): Job = launch {
        try {
            block.run()
            val article = mediator.value?.data ?: return@launch
            (newsRepository.titleTranslation(article.id) ?: article.title)?.let { translatedTitle.postValue(it) }
            val body = article.description?.takeIf { isFeatureEnabled }
                ?.let { jitTranslationRepository.translateMessage(article.id, "HTML_CONTENT".lowercase(), it) }
            translatedBody.postValue(TranslatedBody(body?.translation ?: article.description, 0))
            dialogState.postValue(dialogState.value)
        } catch (e: java.io.IOException) {
            viewModelErrorHandler.report(e)
        }
    }

    /** The REST interface, for the actions on the article's widgets. */
    val authRepository: app.content.ApiHolder
        get() = app.content.ApiHolder(newsRepository.api)

    /**
     * Likes the article of [state] ([like]), or takes the like back, as the user; [onResult] gets
     * whether the article is liked afterwards.
     */
    fun handleLikeActionV2(state: app.json.NewsItemState?, like: Boolean, onResult: (Boolean) -> Unit) {
        val articleId = state?.item?.id ?: return onResult(!like)
        launch {
            BlogArticleLikeToggleCoroutine(like, this@BlogArticleDetailsViewModel, articleId, TargetTypeEnum.BLOG_ARTICLE, sharedPrefsStorage.userId)
            // The like row shows the answer on the main thread.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { onResult(like) }
        }
    }

    /** The like count of the article changed to [count] on the screen. */
    fun setLikeCount(count: Int) {
        likeCount.postValue(LikeCountResponse(count, likeCount.value?.likedBySender ?: false))
    }

    /** Whether the user follows the article, so new comments are announced. */
    val isSubscribed = MutableLiveData(false)

    /** Follows the article, or stops following it. */
    fun toggleSubscription() {
        val articleId = articleId.value ?: return
        val userId = sharedPrefsStorage.userId
        val follow = isSubscribed.value != true
        launch {
            try {
                val api = newsRepository.api
                val done = if (follow) {
                    api.subscribeToTarget(
                        userId,
                        com.quaranix.messenger.android.io.persistence.data.Subscription(userId, articleId, TargetTypeEnum.BLOG_ARTICLE.value),
                    ).isSuccessful
                } else {
                    api.unsubscribeFromTarget(userId, articleId).isSuccessful
                }
                if (done) isSubscribed.postValue(follow)
            } catch (e: Exception) {
                viewModelErrorHandler.handle(e)
            }
        }
    }

    companion object {
        /**
         * The minute-by-minute reload of [viewModel] as a suspend call that reports to
         * [continuation]; it answers COROUTINE_SUSPENDED while it waits.
         */
        @JvmStatic
        fun pollReload(viewModel: BlogArticleDetailsViewModel, continuation: kotlin.coroutines.Continuation<*>): Any? {
            val body: suspend () -> Unit = { viewModel.reloadPeriodically() }
            @Suppress("UNCHECKED_CAST")
            return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }
    }
}
