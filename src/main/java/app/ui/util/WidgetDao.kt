package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The widgets of pages and home pages (widget table).
 */
@Dao
abstract class WidgetDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
