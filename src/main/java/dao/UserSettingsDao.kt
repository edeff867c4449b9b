package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The settings of the signed-in user.
 */
@Dao
abstract class UserSettingsDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
