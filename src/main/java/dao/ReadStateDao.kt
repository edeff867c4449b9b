package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The read states of the persistent database.
 */
@Dao
abstract class ReadStateDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
