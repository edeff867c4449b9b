package app.ui.util

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Observable
import java.util.concurrent.Callable
import model.UnreadMessageCount

class UnreadMessageCountDao_Impl(__db: RoomDatabase) : UnreadMessageCountDao(__db) {

    private val __db: RoomDatabase = __db


    private val __insertionAdapterOfUnreadMessageCount: EntityInsertionAdapter<UnreadMessageCount> = object : EntityInsertionAdapter<UnreadMessageCount>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `unread_message_count` (`channelId`,`contactId`,`count`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UnreadMessageCount) {
            statement.bindString(1, entity.channelId)
            statement.bindString(2, entity.contactId)
            statement.bindLong(3, entity.count)
        }
    }


    override fun insert(count: UnreadMessageCount) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfUnreadMessageCount.insert(count)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeCount(channelId: String, contactId: String): Observable<Long> {
        val _sql = "SELECT IFNULL(SUM(count), 0) FROM unread_message_count WHERE channelId = ? AND contactId = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, channelId)
        _statement.bindString(2, contactId)
        return RxRoom.createObservable(__db, arrayOf("unread_message_count"), object : Callable<Long> {
            override fun call(): Long {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else 0L
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }


    private fun __entityCursorConverter_UnreadMessageCount(cursor: Cursor, prefix: String = ""): UnreadMessageCount {
        val _cursorIndexOfChannelId = getColumnIndexOrThrow(cursor, prefix + "channelId")
        val _cursorIndexOfContactId = getColumnIndexOrThrow(cursor, prefix + "contactId")
        val _cursorIndexOfCount = getColumnIndexOrThrow(cursor, prefix + "count")
        val _tmpChannelId = cursor.getString(_cursorIndexOfChannelId)
        val _tmpContactId = cursor.getString(_cursorIndexOfContactId)
        val _tmpCount = cursor.getLong(_cursorIndexOfCount)
        return UnreadMessageCount(_tmpCount, _tmpChannelId, _tmpContactId)
    }

}
