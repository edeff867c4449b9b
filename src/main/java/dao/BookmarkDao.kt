package dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * The saved bookmarks of the user. A bookmark the user unsaved stays stored with saved = 0 until the list is loaded again.
 */
@Dao
abstract class BookmarkDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(bookmarks: List<SavedBookMarkItem>)

    @Query("SELECT * FROM saved_bookmark WHERE saved = 1 ORDER BY created DESC")
    abstract fun getSavedBookmarks(): DataSource.Factory<Int, SavedBookMarkItem>

    @Query("DELETE FROM saved_bookmark")
    abstract fun deleteAll()
}
