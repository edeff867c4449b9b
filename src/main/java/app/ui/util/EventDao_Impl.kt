/*
 * Stores each EventItem as two columns: its id and a blob made by Java object serialization. Reads
 * turn the blob back into an object. Writes go through one insertion adapter inside a transaction.
 * The read acquires a pooled query and releases it, with the cursor, in a finally block.
 */
package app.ui.util

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.EventItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class EventDao_Impl(__db: RoomDatabase) : EventDao(__db) {

    private val __db: RoomDatabase = __db

    private val __insertionAdapterOfEventItem: EntityInsertionAdapter<EventItem> = object : EntityInsertionAdapter<EventItem>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `events` (`id`,`data`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventItem) {
            statement.bindString(1, entity.id)
            // writeObject needs EventItem and all it references to be Serializable. A failure
            // throws inside the insert's transaction, so nothing is committed.
            statement.bindBlob(2, __serialize(entity))
        }
    }

    override fun getEventById(id: String): EventItem? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfData = getColumnIndexOrThrow(_cursor, "data")
            // Only the data blob is read; the id matters only to the WHERE match. No matching row
            // gives null.
            return if (_cursor.moveToFirst()) __deserialize(_cursor.getBlob(_cursorIndexOfData)) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * If serializing or inserting throws, setTransactionSuccessful is skipped and endTransaction
     * rolls the write back.
     */
    override fun upsertEvent(event: EventItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfEventItem.insert(event)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * All events in the list commit together or not at all.
     */
    override fun insertEvents(events: List<EventItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfEventItem.insert(events)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * An event is stored whole, in its serialized form.
     */
    private fun __serialize(event: EventItem): ByteArray {
        val _bytes = ByteArrayOutputStream()
        ObjectOutputStream(_bytes).use { it.writeObject(event) }
        return _bytes.toByteArray()
    }

    /**
     * The blob must hold an object written by __serialize; anything that is not an EventItem makes
     * the cast throw.
     */
    private fun __deserialize(data: ByteArray): EventItem =
        ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() as EventItem }
}
