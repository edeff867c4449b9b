package app.content

import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * The item comments are written on (a news article, a wiki article, an app), as the comment screen has it.
 */
class CommentableRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val database: CoyoMemoryDatabase,
    val errorHandler: ErrorHandler
) {
    /** The news article commented on, when it is one. */
    var newsId: String? = null

    /** The app the commented item belongs to. */
    var appId: String? = null

    /** Makes [item] the item commented on. */
    fun store(item: Any?) {
        if (item is app.model.NewsItem) {
            newsId = item.id
            appId = item.appId
        }
    }

    /** Makes [item] the item commented on, so its comments are the ones loaded next. */
    suspend fun load(item: Any?) = store(item)
}
