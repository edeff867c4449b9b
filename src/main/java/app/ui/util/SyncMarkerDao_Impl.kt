/*
 * Implements SyncMarkerDao with one pooled DELETE that empties sync_marker.
 */
package app.ui.util

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class SyncMarkerDao_Impl(__db: RoomDatabase) : SyncMarkerDao(__db) {

    private val __db: RoomDatabase = __db


    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM sync_marker"
    }

    /**
     * Runs inside a transaction and removes every row. The statement goes back to the pool in the
     * outer finally, even when the delete throws.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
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
