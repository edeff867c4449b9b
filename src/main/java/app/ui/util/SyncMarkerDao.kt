package app.ui.util

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * The markers of paged syncs, by key.
 */
@Dao
abstract class SyncMarkerDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("DELETE FROM sync_marker")
    abstract fun deleteAll()
}
