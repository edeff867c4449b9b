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
                                   val newsDao: NewsDao,
                                   private val commentDao: CommentDao,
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

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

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
}
