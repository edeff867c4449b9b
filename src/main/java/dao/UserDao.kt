/*
 * Declares a lookup of one stored contact by id that gives null when no row matches.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model.Contact

/**
 * Looks up users among the stored contacts.
 */
@Dao
abstract class UserDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("SELECT * FROM contact WHERE id = ?")
    abstract fun findById(id: String): Contact?
}
