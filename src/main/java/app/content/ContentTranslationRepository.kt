package app.content

import app.community.BaseRepository
import app.community.JitTranslationRepository
import app.community.WidgetRepository
import app.deeplink.FeatureManager
import app.errors.ErrorHandler
import storage.SharedPrefsStorage
import app.ui.util.CommentDao
import app.ui.util.NewsDao
import app.widgets.queryWidgetsByParent
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.json.getContentLanguage
import app.json.getActiveLanguages

class ContentTranslationRepository(private val coyoApiInterface: CoyoApiInterface,
                                   errorHandler: ErrorHandler,
                                   val sharedPrefsStorage: SharedPrefsStorage,
                                   @JvmField val newsDao: NewsDao,
                                   @JvmField val commentDao: CommentDao,
                                   val commentableRepository: CommentableRepository,
                                   private val coroutineCtx: CoroutineContext,
                                   private val jitTranslationRepository: JitTranslationRepository,
                                   private val featureManager: FeatureManager,
                                   private val widgetRepository: WidgetRepository) : BaseRepository(
    errorHandler), CoroutineScope {
    /** The REST interface, for the requests made on this repository's behalf. */
    val apiInterface: CoyoApiInterface get() = coyoApiInterface

    /** The REST interface, as the article loading reads it. */
    val api: CoyoApiInterface get() = coyoApiInterface

    /**
     * Runs [apiCall], then hands its answer to [after], a suspending function of the answer (as
     * the count updaters are).
     */
    suspend fun runBoth(apiCall: suspend () -> Any?, after: Function2<Any?, Any?, Any?>): Any? {
        val answer = apiCall()
        return suspendCoroutineUninterceptedOrReturn { continuation -> after.invoke(answer, continuation) }
    }

    /** Marks the parts of an article that can be translated. */
    suspend fun applyTranslatableFlags(response: BlogItemDetailResponse) = applyContentTranslatableFlags(response)

    private val defaultNewsSort = "publishDate,desc"
    private val defaultCommentSort = "like,comment"

    /** The sort order and the permissions that the feed requests send. */
    internal val newsSortOrder: String get() = defaultNewsSort
    internal val feedPermissions: String get() = defaultCommentSort

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    /**
     * The blog article [id] of app [targetId] that a link names, [redirectUrl] the link it came
     * through: loading first, then the article; when its sender is known from the link the
     * backend is asked first, and a refusal ends in an error.
     */
    fun fetchNews(
        id: String,
        targetId: String?,
        redirectUrl: String?,
        forceRefresh: Boolean,
    ): kotlinx.coroutines.flow.Flow<app.community.Resource<app.model.NewsItem>> = flow {
        emit(app.community.SearchLoading())
        val link = redirectUrl?.let { app.newslinks.NewsLinkParser.parse(it) }
        val senderId = link?.senderId
        val appId = link?.appId ?: targetId
        val news = app.model.NewsItem(id = id, senderId = senderId, appId = appId, targetId = targetId, redirectUrl = redirectUrl)
        if (senderId != null && appId != null) {
            val response = coyoApiInterface.getArticleDetails("blog", senderId, appId, id, "*")
            if (!response.isSuccessful) {
                emit(app.community.SearchError(null, response.message()))
                return@flow
            }
        }
        emit(app.community.SearchSuccess(news))
    }

    // Marks the news item translatable once for every widget entry with translatable HTML content
    suspend fun markTranslatableWidgets(userId: String?, newsId: String, isClient: Boolean) {
        // Without the feature, no widgets are queried and nothing is marked.
        if (!featureManager.isTranslationEnabled()) {
            return
        }
        val widgets = queryWidgetsByParent(widgetRepository, newsId, userId)
        val widgetIds = widgets.map { it.id }
        val mappings = jitTranslationRepository.getLanguagesMapping("WIDGET", widgetIds)
        widgets.forEach { widget ->
            val languageMappings = mappings[widget.id]?.languageMappings ?: return@forEach
            languageMappings.forEach {
                // A mapping counts only if its language differs from the content language and is
                // active, its key is the HTML content, and a user is known.
                if (it.value.language != sharedPrefsStorage.getContentLanguage()
                    && it.value.language in sharedPrefsStorage.getActiveLanguages()
                    && it.key == "HTML_CONTENT".toLowerCase(Locale.ROOT) && userId != null) {
                    newsDao.markTranslatable(true, userId, isClient)
                }
            }
        }
    }

    fun observeTranslatedContent(id: String, type: String?, targetLanguage: String?,
                                 isClient: Boolean) = flow(TranslatedContentFlow(this, id, type, targetLanguage, isClient))

    suspend fun applyContentTranslatableFlags(response: BlogItemDetailResponse) {
        if (!featureManager.isTranslationEnabled()) {
            return
        }
        // Only one id is requested. If no mapping comes back for it, the response is left
        // unchanged.
        val mapping = jitTranslationRepository.getLanguagesMapping("BLOG_ARTICLE", listOf(
            response.id)).get(response.id)
        mapping?.languageMappings?.forEach {
            // The first two branches skip languages that are the content language or inactive,
            // before any key is checked. Flags are only ever set to true, never reset.
            when {
                it.value.language == sharedPrefsStorage.getContentLanguage() -> {}
                it.value.language !in sharedPrefsStorage.getActiveLanguages() -> {}
                it.key == "HTML_CONTENT".toLowerCase(Locale.ROOT) -> response.contentTranslatable = true
                it.key.startsWith("TEASER".toLowerCase(Locale.ROOT)) -> response.teaserTranslatable = true
                // Locale.ROOT keeps lowercasing independent of the device locale, where "TITLE"
                // could otherwise lowercase to a different string.
                it.key.startsWith("TITLE".toLowerCase(Locale.ROOT)) -> response.titleTranslatable = true
            }
        }
    }

    /** Translated teasers and titles of articles by article id, kept while the app runs. */
    private val teaserLabels = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val titleTranslations = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * The blog article [articleId] of the blog app [appId] in [senderId] as the backend gives it;
     * a refusal or a failed connection ends in an error. [personalFeedItem] tells whether it is stored for the user's own
     * feed.
     */
    fun getNews(
        articleId: String,
        appId: String?,
        senderId: String?,
        personalFeedItem: Boolean,
    ): kotlinx.coroutines.flow.Flow<app.community.Resource<app.model.NewsItem>> = flow {
        val response = try {
            coyoApiInterface.getArticleDetails("blog", senderId.orEmpty(), appId.orEmpty(), articleId, "*")
        } catch (e: java.io.IOException) {
            return@flow emit(app.community.SearchError(null, e.message))
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            applyContentTranslatableFlags(body)
            emit(app.community.SearchSuccess(withTranslations(body.toNewsItem(true), personalFeedItem)))
        } else {
            emit(app.community.SearchError(null, response.message()))
        }
    }

    /**
     * Loads the article [articleId] of the blog app [appId] published in [senderId] again from the
     * backend into the news table. Gives null when it can't be loaded.
     */
    suspend fun loadArticle(articleId: String, senderId: String, appId: String, loadPerApp: Boolean): app.model.NewsItem? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val stored = newsDao.getById(articleId)
            val response = try {
                coyoApiInterface.getArticleDetails("blog", senderId, appId, articleId, "*")
            } catch (e: java.io.IOException) {
                return@withContext null
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) return@withContext null
            applyContentTranslatableFlags(body)
            val item = withTranslations(body.toNewsItem(true), stored?.personalFeedItem ?: !loadPerApp)
            newsDao.upsert(item)
            item
        }

    /**
     * The article [articleId] as the backend gives it, asked of the sender and app of [handed]
     * (the item the screen was opened with), else of those the news table holds; a failed
     * connection ends in an error.
     */
    fun getBlogArticle(articleId: String, handed: app.model.NewsItem?): androidx.lifecycle.LiveData<app.community.Resource<BlogItemDetailResponse>> =
        androidx.lifecycle.liveData(coroutineCtx) {
            emit(app.community.SearchLoading())
            val stored = handed?.takeIf { it.senderId != null && it.appId != null } ?: newsDao.getById(articleId)
            val response = try {
                coyoApiInterface.getArticleDetails("blog", stored?.senderId.orEmpty(), stored?.appId.orEmpty(), articleId, "*")
            } catch (e: java.io.IOException) {
                return@liveData emit(app.community.SearchError(null, e.message))
            }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                applyContentTranslatableFlags(body)
                emit(app.community.SearchSuccess(body))
            } else {
                emit(app.community.SearchError(null, response.message()))
            }
        }

    /** Requests a page with [loader], then stores what it brought with [saver]; gives what [saver] gives. */
    suspend fun fetchAndSave(loader: suspend () -> Any?, saver: Function2<Any?, Any?, Any?>): Any? = runBoth(loader, saver)

    /** Keeps the translated teaser of the article [newsId]; nothing while translations are off. */
    fun cacheTeaserLabel(translation: String?, newsId: String, translationEnabled: Boolean) {
        if (translationEnabled && translation != null) teaserLabels[newsId] = translation
    }

    /** Keeps the translated title of the article [newsId]; nothing while translations are off. */
    fun cacheTitle(translation: String?, newsId: String, translationEnabled: Boolean) {
        if (translationEnabled && translation != null) titleTranslations[newsId] = translation
    }

    /** The translated title of the article [newsId] kept last, or null. */
    fun titleTranslation(newsId: String): String? = titleTranslations[newsId]

    /** Shows the article [newsId] translated or not; with translations off it stays as it is. */
    fun markTranslatable(newsId: String, translated: Boolean, translationEnabled: Boolean) {
        if (!translationEnabled) return
        val stored = newsDao.getById(newsId) ?: return
        if (!translated) {
            teaserLabels.remove(newsId)
            titleTranslations.remove(newsId)
        }
        newsDao.upsert(stored.copyForFeed(stored.personalFeedItem, translated))
    }

    private fun withTranslations(item: app.model.NewsItem, personalFeedItem: Boolean): app.model.NewsItem =
        item.copyForFeed(personalFeedItem).also {
            it.teaserLabel = teaserLabels[item.id]
            it.titleTranslation = titleTranslations[item.id]
        }
}
