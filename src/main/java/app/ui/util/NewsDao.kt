package app.ui.util

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model.NewsItem
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import kotlinx.coroutines.flow.Flow

/**
 * The blog articles of the news lists (news), for one app or the personal feed.
 */
@Dao
abstract class NewsDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Reports to [callback] a text of the stored article whose id is the first of [args]: its
     * title for [mode] 1, its teaser for any other mode. Nothing is reported for an article that
     * is not stored or has no such text. Reads the database, so it runs off the main thread.
     */
    fun resolveText(mode: Int, callback: (String) -> Unit, args: Array<out Any?>) {
        val item = (args.firstOrNull() as? String)?.let { getById(it) } ?: return
        val text = if (mode == 1) item.title else item.teaser
        text?.let(callback)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(item: NewsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(item: NewsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<NewsItem>)

    @Query("UPDATE news SET likeCountResponse = ?2 WHERE id = ?1")
    abstract fun upsert(id: String, likeCount: LikeCountResponse)

    @Query("SELECT * FROM news WHERE appId = ? AND personalFeedItem = 0 ORDER BY publishedDate DESC")
    abstract fun getPerApp(appId: String?): DataSource.Factory<Int, NewsItem>

    @Query("SELECT * FROM news WHERE personalFeedItem = 1 ORDER BY publishedDate DESC")
    abstract fun getPersonal(): DataSource.Factory<Int, NewsItem>

    @Query("SELECT * FROM news WHERE appId = ? AND personalFeedItem = ? ORDER BY publishedDate DESC")
    abstract fun observeNews(appId: String, personalFeedItem: Boolean): Flow<List<NewsItem>>

    @Query("UPDATE news SET translatable = ?1 WHERE userId = ?2 AND personalFeedItem = ?3")
    abstract fun markTranslatable(translatable: Boolean, userId: String, personalFeedItem: Boolean)

    @Query("DELETE FROM news")
    abstract fun deleteCache()

    @Query("SELECT * FROM news WHERE id = ? LIMIT 1")
    abstract fun getById(id: String): NewsItem?
}
