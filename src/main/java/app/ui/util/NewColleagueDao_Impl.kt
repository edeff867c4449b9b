package app.ui.util

import androidx.room.RoomDatabase

class NewColleagueDao_Impl(__db: RoomDatabase) : NewColleagueDao(__db) {

    private val __db: RoomDatabase = __db




}
