/*
 * Room implementation of HomepageLayoutDao, holding only the database reference.
 */
package app.ui.util

import androidx.room.RoomDatabase

class HomepageLayoutDao_Impl(__db: RoomDatabase) : HomepageLayoutDao(__db) {

    private val __db: RoomDatabase = __db




}
