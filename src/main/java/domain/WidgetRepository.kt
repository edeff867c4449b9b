package domain

import androidx.lifecycle.LiveData
import app.community.Resource
import app.feeds.WidgetUri
import app.model.NewsItem
import app.ui.util.WidgetDao
import kotlinx.coroutines.flow.Flow

/**
 * The widgets of landing pages and articles.
 */
interface WidgetRepository {
    /** The stored widgets. */
    val widgetDao: WidgetDao

    /** The URL of the image with [imageId], or null. */
    fun getImageUrl(imageId: String?): LiveData<String?>

    /**
     * The widgets of the layout [widgetId] (a landing page, or the sender of an article
     * [targetId]) of the kind [handleCustomWidgets]: loading, then their ids and addresses.
     * [shouldRefreshFilters] asks the backend again instead of answering from what was loaded.
     */
    fun searchWidgets(
        widgetId: String,
        handleCoyoWidgets: String,
        handleCustomWidgets: String,
        shouldRefreshFilters: Boolean,
        locale: String? = null,
        authorId: String? = null,
        commentId: String? = null,
        targetId: String? = null,
    ): Flow<Resource<List<WidgetUri>?>>

    /** The widgets loaded for the article [articleId] of [senderId]. */
    suspend fun getWidgets(senderId: String, articleId: String?): List<Widget>

    /** Keeps [widget] in place of the one with its id, e.g. with its text translated. */
    suspend fun updateWidget(widget: Widget)

    /** The article [articleId] of the blog app [appId] in [senderId] as stored. */
    fun observeArticle(senderId: String, appId: String?, slug: String?, articleId: String?, language: String?): Flow<Resource<NewsItem?>>

    /**
     * Loads the article [articleId] again with [loadAction], then hands [collectAction] the links
     * its widgets open; gives those links.
     */
    suspend fun loadArticle(
        articleId: String,
        loadAction: suspend () -> Unit,
        collectAction: Function2<Any?, Any?, Any?>,
    ): LiveData<String>
}
