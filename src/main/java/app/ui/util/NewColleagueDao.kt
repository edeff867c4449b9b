package app.ui.util

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * The unseen entries of the new colleagues list.
 */
@Dao
abstract class NewColleagueDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("DELETE FROM newColleagues")
    abstract fun deleteAll()
}
