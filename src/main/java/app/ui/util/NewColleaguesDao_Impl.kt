package app.ui.util

import androidx.room.RoomDatabase

class NewColleaguesDao_Impl(__db: RoomDatabase) : NewColleaguesDao(__db) {

    private val __db: RoomDatabase = __db




}
