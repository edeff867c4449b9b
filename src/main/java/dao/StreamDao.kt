/*
 * Declares one Room update that stores a like count in the likeCountResponse column of the
 * timeline_item row with the given id.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

/**
 * The like counts of stories.
 */
@Dao
abstract class StreamDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("UPDATE timeline_item SET likeCountResponse = ?2 WHERE id = ?1")
    abstract fun upsert(id: String, likeCount: LikeCountResponse)
}
