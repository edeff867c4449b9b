/*
 * Holds the database for the unread-count dao and defines no queries.
 */
package dao

import androidx.room.RoomDatabase

class UnreadCountDao_Impl(__db: RoomDatabase) : UnreadCountDao(__db) {

    private val __db: RoomDatabase = __db




}
