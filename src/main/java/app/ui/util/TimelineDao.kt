package app.ui.util

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import entity.TimelineItemEntity

/**
 * The timeline items of senders, and the saved state of bookmarked items.
 */
@Dao
abstract class TimelineDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Sets the saved flag (bound first) of the bookmark whose id is bound second.
     */
    abstract val clearFlagStatement: SharedSQLiteStatement

    /**
     * Sets the content (bound first) of the bookmark whose id is bound second.
     */
    abstract val clearValueStatement: SharedSQLiteStatement

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<TimelineItemEntity>)

    @Query("SELECT * FROM timeline_item WHERE senderId = ? ORDER BY created DESC")
    abstract fun getTimelineItems(senderId: String): DataSource.Factory<Int, TimelineItemEntity>

    @Query("DELETE FROM timeline_item WHERE senderId = ?")
    abstract fun deleteBySender(senderId: String)

    @Query("DELETE FROM timeline_item WHERE id = ?")
    abstract fun deleteById(id: String)

    @Query("UPDATE timeline_item SET data = ? WHERE id = ?")
    abstract fun updateData(data: TimelineData?, id: String)

    @Query("UPDATE timeline_item SET likeCountResponse = ? WHERE id = ?")
    abstract fun updateLikeCount(likeCount: LikeCountResponse?, id: String)

    @Query("SELECT * FROM timeline_item WHERE id = ? LIMIT 1")
    abstract fun findById(id: String): TimelineItemEntity?

    @Query("SELECT * FROM timeline_item WHERE id = ? LIMIT 1")
    abstract fun observeById(id: String): LiveData<TimelineItemEntity?>
}
