package content

import app.ui.util.NewsDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * The news of pages and communities, as the backend sends them and the news table keeps them.
 */
class NewsRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase,
) {
    /** The stored news. */
    @JvmField
    val newsDao: NewsDao = database.newsDao()
}
