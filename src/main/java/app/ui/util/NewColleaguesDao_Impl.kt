/*
 * Implements NewColleaguesDao with two shared prepared statements, one that records a colleague
 * and one that drops one. Each call binds its arguments, runs the statement in a write transaction
 * and releases it in finally.
 */
package app.ui.util

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class NewColleaguesDao_Impl(__db: RoomDatabase) : NewColleaguesDao(__db) {

    private val __db: RoomDatabase = __db

    private val __preparedStmtOfInsert: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        // OR IGNORE skips the new row when it clashes with a stored key, leaving that row's
        // joinedTs and userHasSeen as they were. New rows start with userHasSeen 0.
        override fun createQuery(): String = "INSERT OR IGNORE INTO newColleagues (id, joinedTs, userHasSeen) VALUES (?, ?, 0)"
    }

    private val __preparedStmtOfDelete: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM newColleagues WHERE id = ?"
    }

    override fun insert(id: String, joinedTs: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfInsert.acquire()
        // Slot 1 takes the id and slot 2 the join time, in the order of the VALUES list.
        _stmt.bindString(1, id)
        _stmt.bindLong(2, joinedTs)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeInsert()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfInsert.release(_stmt)
        }
    }

    override fun delete(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDelete.acquire()
        _stmt.bindString(1, id)
        try {
            __db.beginTransaction()
            try {
                // Deleting an id that has no row changes nothing and does not fail.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt)
        }
    }
}
