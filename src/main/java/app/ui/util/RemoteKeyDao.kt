/*
 * Reads and writes the remote_keys rows of paged event lists: a lookup by label, and a batch
 * insert that replaces any existing row it conflicts with.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.data.EventRemoteKey

/**
 * The page keys of the paged event lists, one per list.
 */
@Dao
abstract class RemoteKeyDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("SELECT * FROM remote_keys WHERE label = ?")
    abstract fun findRemoteKey(label: String): EventRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRemoteKeys(keys: List<EventRemoteKey>)
}
