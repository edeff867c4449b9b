package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.Transaction
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.flow.Flow

/**
 * The pages, stored once per list (localType) they were loaded for.
 */
@Dao
abstract class PageDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Deletes the stored pages of the list (localType) whose name is bound.
     */
    abstract val deleteByTypeStatement: SharedSQLiteStatement

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(pages: List<Page>)

    /**
     * Stores the page and returns it.
     */
    @Transaction
    abstract fun cachePage(page: Page): Page

    @Query("SELECT * FROM page WHERE id = ? LIMIT 1")
    abstract fun getPageById(id: String): Page?

    @Query("SELECT * FROM page WHERE id = ?1 OR slug = ?1 LIMIT 1")
    abstract fun observeByKey(key: String): Flow<Page?>

    @Query("SELECT * FROM page WHERE id = ?1 OR slug = ?1 LIMIT 1")
    abstract fun observeByCommunityKey(key: String): Flow<Page?>

    @Query("SELECT COUNT(*) FROM page WHERE localType = ?")
    abstract fun countByType(localType: Page.Companion.PageLocalType): Long

    @Query("UPDATE page SET subscribersTotal = ?1, subscribed = ?2 WHERE id = ?3")
    abstract fun updateSubscriberCount(subscribersTotal: Long, subscribed: Boolean, id: String)
}
