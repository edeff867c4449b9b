package app.ui.util

import androidx.room.RoomDatabase

class VideoPreviewDataDao_Impl(__db: RoomDatabase) : VideoPreviewDataDao(__db) {

    private val __db: RoomDatabase = __db




}
