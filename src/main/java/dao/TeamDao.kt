/*
 * Declares a Room query that writes a like count into the communities row with the given id.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

/**
 * The like counts of communities (workspaces).
 */
@Dao
abstract class TeamDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * This only updates: when no row has the id, nothing is inserted and no row changes.
     */
    @Query("UPDATE communities SET likeCountResponse = ?2 WHERE id = ?1")
    abstract fun upsert(id: String, likeCount: LikeCountResponse)
}
