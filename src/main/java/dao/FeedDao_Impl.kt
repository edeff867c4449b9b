/*
 * Concrete FeedDao over the given database, declaring no queries of its own.
 */
package dao

import androidx.room.RoomDatabase

/**
 * Passes the database on to FeedDao, which exposes it publicly.
 */
class FeedDao_Impl(__db: RoomDatabase) : FeedDao(__db) {

    private val __db: RoomDatabase = __db




}
