/*
 * Room implementation of LandingPageDao, holding only the database reference.
 */
package app.ui.util

import androidx.room.RoomDatabase

class LandingPageDao_Impl(__db: RoomDatabase) : LandingPageDao(__db) {

    private val __db: RoomDatabase = __db




}
