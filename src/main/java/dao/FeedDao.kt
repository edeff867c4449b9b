package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The feed cache of the persistent database.
 */
@Dao
abstract class FeedDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
