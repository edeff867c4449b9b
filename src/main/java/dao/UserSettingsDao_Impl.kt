/*
 * Holds the database for the user-settings dao and defines no queries.
 */
package dao

import androidx.room.RoomDatabase

class UserSettingsDao_Impl(__db: RoomDatabase) : UserSettingsDao(__db) {

    private val __db: RoomDatabase = __db




}
