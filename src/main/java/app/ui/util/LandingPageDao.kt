package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The landing pages the home screen shows.
 */
@Dao
abstract class LandingPageDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
