/*
 * Implements RemoteKeyDao. Each EventRemoteKey is a label with nullable Int prev and next keys,
 * stored in the remote_keys table. Inserts replace conflicting rows inside one transaction, and
 * the lookup builds an EventRemoteKey from the first matching row.
 */
package app.ui.util

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.EventRemoteKey

class RemoteKeyDao_Impl(__db: RoomDatabase) : RemoteKeyDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * INSERT OR REPLACE, so saving a key for a label that conflicts with an existing row
     * overwrites that row's prevKey and nextKey.
     */
    private val __insertionAdapterOfEventRemoteKey: EntityInsertionAdapter<EventRemoteKey> = object : EntityInsertionAdapter<EventRemoteKey>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_keys` (`label`,`prevKey`,`nextKey`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventRemoteKey) {
            // The entity's first component is bound to the label column.
            statement.bindString(1, entity.component1())
            val _tmpPrevKey = entity.prevKey
            // Int keys widen to Long for SQLite. A null key is stored as NULL, which marks "no
            // page in that direction".
            if (_tmpPrevKey == null) statement.bindNull(2) else statement.bindLong(2, _tmpPrevKey.toLong())
            val _tmpNextKey = entity.nextKey
            if (_tmpNextKey == null) statement.bindNull(3) else statement.bindLong(3, _tmpNextKey.toLong())
        }
    }

    override fun findRemoteKey(label: String): EventRemoteKey? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE label = ?", 1)
        _statement.bindString(1, label)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfLabel = getColumnIndexOrThrow(_cursor, "label")
            val _cursorIndexOfPrevKey = getColumnIndexOrThrow(_cursor, "prevKey")
            val _cursorIndexOfNextKey = getColumnIndexOrThrow(_cursor, "nextKey")
            // Column indices are resolved before moving the cursor. No row for the label returns
            // null, and the statement is still released in finally.
            return if (_cursor.moveToFirst()) {
                val _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
                val _tmpPrevKey = if (_cursor.isNull(_cursorIndexOfPrevKey)) null else _cursor.getInt(_cursorIndexOfPrevKey)
                val _tmpNextKey = if (_cursor.isNull(_cursorIndexOfNextKey)) null else _cursor.getInt(_cursorIndexOfNextKey)
                EventRemoteKey(_tmpLabel, _tmpPrevKey, _tmpNextKey)
            } else {
                null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The whole batch is written in a single transaction, so all keys are stored or none are.
     */
    override fun insertRemoteKeys(keys: List<EventRemoteKey>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfEventRemoteKey.insert(keys)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
