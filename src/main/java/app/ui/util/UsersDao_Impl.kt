package app.ui.util

import androidx.room.RoomDatabase

class UsersDao_Impl(__db: RoomDatabase) : UsersDao(__db) {

    private val __db: RoomDatabase = __db




}
