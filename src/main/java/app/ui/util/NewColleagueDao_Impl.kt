/*
 * Implements NewColleagueDao: deleteAll empties the newColleagues table through one shared
 * prepared statement, run inside a write transaction and handed back afterwards.
 */
package app.ui.util

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class NewColleagueDao_Impl(__db: RoomDatabase) : NewColleagueDao(__db) {

    private val __db: RoomDatabase = __db

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM newColleagues"
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // The outer finally returns the shared statement even if the delete or the transaction
        // throws.
        val _stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
