package app.ui.util

import androidx.room.RoomDatabase

class TranslationDao_Impl(__db: RoomDatabase) : TranslationDao(__db) {

    private val __db: RoomDatabase = __db




}
