package app.ralroto

import app.data.WikiArticleDao
import app.errors.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The articles of wiki apps: fetched page by page and kept in the article table.
 */
class WikiAppRepository(
    val api: CoyoApiInterface,
    val articleDao: WikiArticleDao,
    val errorHandler: ErrorHandler
) {
    /** Set once the backend turned out to offer no paged article list. */
    @JvmField
    var usesLegacyEndpoint: Boolean = false

    private val positions = HashMap<String, Int>()

    /** Remembers where the user was in an article. */
    fun savePosition(position: Int, articleId: String) {
        positions[articleId] = position
    }

    fun getPosition(articleId: String): Int = positions[articleId] ?: 0
}
