/*
 * Declares Room access to the page_apps table: a bulk insert that replaces conflicting rows, a
 * delete of every row of one sender, and flows that emit again whenever page_apps changes, finding
 * one app by sender and id or by id and default language, or listing a sender's active apps.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.Flow

/**
 * The apps of pages and communities (page_apps), one row per sender and app.
 */
@Dao
abstract class AppsDao(@JvmField val database: RoomDatabase) {

    /**
     * The same RoomDatabase as database, held under a second name.
     */
    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun put(apps: List<AppResponse>)

    /**
     * Removes every row whose senderId equals communityId; nothing matching is not an error.
     */
    @Query("DELETE FROM page_apps WHERE senderId = ?")
    abstract fun removeByCommunityId(communityId: String)

    @Query("SELECT * FROM page_apps WHERE senderId = ? AND id = ?")
    abstract fun observeApp(senderId: String?, appId: String): Flow<AppResponse?>

    @Query("SELECT * FROM page_apps WHERE senderId = ? AND id = ?")
    abstract fun observeAppLanguage(senderId: String, appId: String): Flow<AppResponse?>

    /**
     * Filters only on senderId and active = 1; no language column takes part.
     */
    @Query("SELECT * FROM page_apps WHERE senderId = ? AND active = 1")
    abstract fun observeByLanguage(senderId: String): Flow<List<AppResponse>>

    /** The active apps stored for the feed of [senderId]. */
    open fun observeByFeedKey(senderId: String): Flow<List<AppResponse>> = observeByLanguage(senderId)

    /**
     * Has no sender condition, so an app id stored for several senders can match more than one
     * row.
     */
    @Query("SELECT * FROM page_apps WHERE id = ? AND defaultLanguage = ?")
    abstract fun observeLanguage(appId: String, language: String): Flow<AppResponse?>
}
