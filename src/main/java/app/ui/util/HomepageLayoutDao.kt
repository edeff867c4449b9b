package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The widget layouts of the home pages.
 */
@Dao
abstract class HomepageLayoutDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
