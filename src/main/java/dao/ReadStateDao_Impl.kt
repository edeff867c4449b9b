/*
 * Room implementation of ReadStateDao, which declares no queries.
 */
package dao

import androidx.room.RoomDatabase

class ReadStateDao_Impl(__db: RoomDatabase) : ReadStateDao(__db) {

    private val __db: RoomDatabase = __db




}
