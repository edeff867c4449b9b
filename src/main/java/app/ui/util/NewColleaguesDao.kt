package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The colleagues who joined lately (newColleagues), joined with their contacts.
 */
@Dao
abstract class NewColleaguesDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
