/*
 * Derives timeline permissions from the session store and implements WidgetRepository with an
 * in-memory cache of widgets. The cache is keyed by the id of the page or article the widgets
 * belong to. searchWidgets fills the cache from the backend layout, and getWidgets and
 * updateWidget read and change it, so getWidgets returns an empty list until a search has loaded
 * that parent. Image and widget links are built from the session's domain, and articles come from
 * the news DAO alone.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.community.Resource
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.feeds.WidgetUri
import app.json.SessionStore
import app.model.NewsItem
import app.ui.util.NewsDao
import app.ui.util.WidgetDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import domain.Widget
import domain.WidgetRepository
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the timeline may show the user: whether interactions are offered at all and whether the
 * create-post item is on top; also serves the widgets of landing pages and articles.
 */
class TimelinePermissions(
    val sessionStore: SessionStore,
    override val widgetDao: WidgetDao,
    private val api: CoyoApiInterface,
    private val newsDao: NewsDao,
) : WidgetRepository {

    /** The widgets loaded last, by the page or article they belong to. */
    private val widgets = ConcurrentHashMap<String, List<Widget>>()

    /** Whether likes, comments and shares are offered. */
    val enabled: Boolean get() = sessionStore.canLike || sessionStore.canCreateComment

    /** Whether the item to create a post is shown on top of the timeline. */
    val showCreateItem: Boolean get() = sessionStore.globalPermissions.contains("CREATE_TIMELINE_ITEM")

    /**
     * Null or blank ids give a LiveData holding null; the value is set once and never changes.
     */
    override fun getImageUrl(imageId: String?): LiveData<String?> =
        MutableLiveData(imageId?.takeIf { it.isNotBlank() }?.let { "https://${sessionStore.domain}/web/images/$it" })

    override fun searchWidgets(
        widgetId: String,
        handleCoyoWidgets: String,
        handleCustomWidgets: String,
        shouldRefreshFilters: Boolean,
        locale: String?,
        authorId: String?,
        commentId: String?,
        targetId: String?,
    ): Flow<Resource<List<WidgetUri>?>> = flow {
        // Widgets are cached under targetId when given, else widgetId; getWidgets finds them only
        // when called with articleId or senderId equal to that key.
        val parentId = targetId ?: widgetId
        val known = widgets[parentId]
        // A cached list answers without a request unless shouldRefreshFilters asks for a reload.
        if (known != null && !shouldRefreshFilters) {
            emit(SearchSuccess(known.map { it.toUri() }))
            return@flow
        }
        // While loading and on failure, the previously cached widgets, if any, are passed along as
        // data.
        emit(SearchLoading(known?.map { it.toUri() }))
        val response = api.getWidgetLayout(widgetId, parentId, true, handleCustomWidgets)
        val layout = response.body()
        if (!response.isSuccessful || layout == null) {
            emit(SearchError(known?.map { it.toUri() }, response.message()))
            return@flow
        }
        // Settings are read reflectively; a widget class without getSettings, or whose settings
        // are of another type, gets null settings.
        val loaded = layout.widgets.orEmpty().map { Widget(it.id, parentId, it.settings()) }
        // The fresh list replaces the cached one entirely.
        widgets[parentId] = loaded
        emit(SearchSuccess(loaded.map { it.toUri() }))
    }

    override suspend fun getWidgets(senderId: String, articleId: String?): List<Widget> =
        widgets[articleId ?: senderId].orEmpty()

    override suspend fun updateWidget(widget: Widget) {
        val parentId = widget.parentId ?: return
        // Only the widget with the same id is swapped; a widget not in the cache is not added, and
        // a parent with no cached list ends up with an empty one.
        widgets[parentId] = widgets[parentId].orEmpty().map { if (it.id == widget.id) widget else it }
    }

    override fun observeArticle(
        senderId: String,
        appId: String?,
        slug: String?,
        articleId: String?,
        language: String?,
    ): Flow<Resource<NewsItem?>> = flow {
        // Emits exactly once, with null when articleId is null; appId, slug and language are not
        // read.
        emit(SearchSuccess(articleId?.let { newsDao.getById(it) }))
    }

    override suspend fun loadArticle(
        articleId: String,
        loadAction: suspend () -> Unit,
        collectAction: Function2<Any?, Any?, Any?>,
    ): LiveData<String> {
        // The load action completes before the links LiveData is created and handed to
        // collectAction.
        loadAction()
        val links = MutableLiveData<String>()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collectAction.invoke(links, continuation) }
        return links
    }

    private fun Widget.toUri() = WidgetUri(id, "https://${sessionStore.domain}/web/widgets/$id")

    /** The settings a widget of any kind carries. */
    private fun WidgetResponse.settings(): WidgetSettings? =
        runCatching { javaClass.getMethod("getSettings").invoke(this) as? WidgetSettings }.getOrNull()
}
