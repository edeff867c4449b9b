/*
 * Declares Room access to likesEntity rows keyed by a target id and target type: a paged
 * newest-first list, a count, a delete of one target's likes and a transactional bulk insert.
 */
package dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse

/**
 * The likes of liked items (likesEntity), one row per like and target.
 */
@Dao
abstract class ReactionDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("SELECT * FROM likesEntity WHERE targetId = ? AND targetType = ? ORDER BY created DESC")
    abstract fun getLikes(targetId: String, targetType: String): DataSource.Factory<Int, LikeItemResponse>

    @Query("SELECT COUNT(*) FROM likesEntity WHERE targetId = ? AND targetType = ?")
    abstract fun countLikes(targetId: String, targetType: String): Long

    @Query("DELETE FROM likesEntity WHERE targetId = ? AND targetType = ?")
    abstract fun deleteByItem(targetId: String, targetType: String)

    /**
     * The caller passes targetId and targetType once, and they are written into every row instead
     * of being taken from the likes.
     */
    @Transaction
    abstract fun insertAll(targetId: String, targetType: String, likes: List<LikeItemResponse>)
}
