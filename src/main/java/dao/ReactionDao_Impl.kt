/*
 * Carries out ReactionDao on the likesEntity table. Reads come back as LikeItemResponse values
 * built by __entityCursorConverter_LikeItemResponse, and the sender column holds a string that
 * __jsonConverter writes on insert and parses on read. One-shot queries release their pooled
 * statement in finally, while getLikes keeps its bound query for every page.
 */
package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse

class ReactionDao_Impl(__db: RoomDatabase) : ReactionDao(__db) {

    private val __db: RoomDatabase = __db

    private val __jsonConverter: JsonConverter = JsonConverter()


    private val __preparedStmtOfDeleteByItem: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM likesEntity WHERE targetId = ? AND targetType = ?"
    }

    /**
     * Newest likes first, paged by LimitOffsetDataSource; any change to likesEntity invalidates
     * the current source so the pager creates a fresh one.
     */
    override fun getLikes(targetId: String, targetType: String): DataSource.Factory<Int, LikeItemResponse> {
        val _sql = "SELECT * FROM likesEntity WHERE targetId = ? AND targetType = ? ORDER BY created DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, targetId)
        _statement.bindString(2, targetType)
        return object : DataSource.Factory<Int, LikeItemResponse>() {
            override fun create(): LimitOffsetDataSource<LikeItemResponse> {
                return object : LimitOffsetDataSource<LikeItemResponse>(__db, _statement, false, true, "likesEntity") {
                    override fun convertRows(cursor: Cursor): List<LikeItemResponse> {
                        val _result = ArrayList<LikeItemResponse>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_LikeItemResponse(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * COUNT(*) always yields one row, and the moveToFirst and isNull checks still fall back to 0.
     */
    override fun countLikes(targetId: String, targetType: String): Long {
        val _sql = "SELECT COUNT(*) FROM likesEntity WHERE targetId = ? AND targetType = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, targetId)
        _statement.bindString(2, targetType)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else 0L
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Removes only the rows of this exact target id and type pair; the statement goes back to its
     * shared slot in the outer finally.
     */
    override fun deleteByItem(targetId: String, targetType: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteByItem.acquire()
        _stmt.bindString(1, targetId)
        _stmt.bindString(2, targetType)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByItem.release(_stmt)
        }
    }

    /**
     * Writes every like inside one transaction, so a failure part-way rolls back all rows of the
     * call, and an empty list commits an empty transaction. Rows already stored for the target
     * stay unless deleteByItem ran first; a row that conflicts on a unique key is replaced.
     */
    override fun insertAll(targetId: String, targetType: String, likes: List<LikeItemResponse>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            for (like in likes) {
                // A fresh statement is compiled for each like and closed by use after its insert.
                __db.compileStatement("INSERT OR REPLACE INTO `likesEntity` (`id`,`sender`,`created`,`targetId`,`targetType`) VALUES (?,?,?,?,?)").use { _stmt ->
                if (like.id == null) _stmt.bindNull(1) else _stmt.bindString(1, like.id)
                // A null sender is stored as NULL, otherwise the converter's string is stored.
                val _sender = like.sender?.let { __jsonConverter.serializeSenderItem(it) }
                if (_sender == null) _stmt.bindNull(2) else _stmt.bindString(2, _sender)
                val _created = like.created
                if (_created == null) _stmt.bindNull(3) else _stmt.bindLong(3, _created)
                _stmt.bindString(4, targetId)
                _stmt.bindString(5, targetType)
                _stmt.executeInsert()
                }
            }
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }


    /**
     * All three columns may be NULL and then give null fields; targetId and targetType are not
     * read back.
     */
    private fun __entityCursorConverter_LikeItemResponse(cursor: Cursor, prefix: String = ""): LikeItemResponse {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSender = getColumnIndexOrThrow(cursor, prefix + "sender")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _tmpId = if (cursor.isNull(_cursorIndexOfId)) null else cursor.getString(_cursorIndexOfId)
        val _tmpSender = if (cursor.isNull(_cursorIndexOfSender)) null else __jsonConverter.parseSenderItem(cursor.getString(_cursorIndexOfSender))
        val _tmpCreated = if (cursor.isNull(_cursorIndexOfCreated)) null else cursor.getLong(_cursorIndexOfCreated)
        return LikeItemResponse(
            id = _tmpId,
            sender = _tmpSender,
            created = _tmpCreated
        )
    }

}
