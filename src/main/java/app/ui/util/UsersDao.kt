package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The users listed by the colleague screens.
 */
@Dao
abstract class UsersDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
