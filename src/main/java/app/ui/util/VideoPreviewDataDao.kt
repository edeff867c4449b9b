package app.ui.util

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The previews of videos shown in widgets.
 */
@Dao
abstract class VideoPreviewDataDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
