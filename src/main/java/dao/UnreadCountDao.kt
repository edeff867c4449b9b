package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The unread counts of the channels.
 */
@Dao
abstract class UnreadCountDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
