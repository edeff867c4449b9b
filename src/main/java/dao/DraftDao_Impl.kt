/*
 * Concrete DraftDao over the given database, declaring no queries of its own.
 */
package dao

import androidx.room.RoomDatabase

/**
 * Passes the database on to DraftDao, which exposes it publicly.
 */
class DraftDao_Impl(__db: RoomDatabase) : DraftDao(__db) {

    private val __db: RoomDatabase = __db




}
