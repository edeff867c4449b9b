package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The fetched translations of content.
 */
@Dao
abstract class TranslationDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
