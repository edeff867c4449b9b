package app.ui.util

import androidx.room.RoomDatabase

class WidgetDao_Impl(__db: RoomDatabase) : WidgetDao(__db) {

    private val __db: RoomDatabase = __db




}
