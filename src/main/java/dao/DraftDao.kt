package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The drafts of unsent messages and posts.
 */
@Dao
abstract class DraftDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
