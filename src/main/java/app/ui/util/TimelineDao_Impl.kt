/*
 * Implements TimelineDao over the timeline_item table, plus two pooled statements for
 * saved_bookmark rows. Writes run in explicit transactions with pooled statements. Reads share one
 * cursor converter. getTimelineItems returns a paging factory that pages a sender's items newest
 * first, and observeById returns LiveData that Room re-queries when timeline_item changes. Item
 * data is stored as JSON, the like count as a string from JsonConverter, and the item object as
 * Java-serialized bytes. Encoding and decoding must stay paired.
 */
package app.ui.util

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import entity.TimelineItemEntity
import java.util.concurrent.Callable

class TimelineDao_Impl(__db: RoomDatabase) : TimelineDao(__db) {

    private val __db: RoomDatabase = __db

    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * Acts on saved_bookmark, not timeline_item. Callers bind the saved value at 1 and the
     * bookmark id at 2, then release the statement.
     */
    override val clearFlagStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE saved_bookmark SET saved = ? WHERE id = ?"
    }

    /**
     * Also acts on saved_bookmark. Callers bind the new data value at 1 and the id at 2.
     */
    override val clearValueStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE saved_bookmark SET data = ? WHERE id = ?"
    }

    private val __insertionAdapterOfTimelineItemEntity: EntityInsertionAdapter<TimelineItemEntity> = object : EntityInsertionAdapter<TimelineItemEntity>(__db) {
        // Nine placeholders, in the same order as the columns listed; bind uses indices 1 to 9 to
        // match.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timeline_item` (`id`,`senderId`,`itemType`,`authorId`,`created`,`token`,`data`,`likeCountResponse`,`item`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TimelineItemEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.senderId)
            val _tmpItemType = entity.itemType
            // The item type is stored by enum name and read back with TimelineItemType.valueOf. An
            // unknown name throws on read.
            if (_tmpItemType == null) statement.bindNull(3) else statement.bindString(3, _tmpItemType.name)
            val _tmpAuthorId = entity.authorId
            if (_tmpAuthorId == null) statement.bindNull(4) else statement.bindString(4, _tmpAuthorId)
            statement.bindLong(5, entity.created)
            val _tmpToken = entity.token
            if (_tmpToken == null) statement.bindNull(6) else statement.bindString(6, _tmpToken)
            val _tmpData = entity.data
            // Encoded with timelineDataAdapter, the same encoding updateData uses.
            // parseTimelineData decodes it on read.
            val _tmpDataValue: String? = if (_tmpData == null) null else __jsonConverter.timelineDataAdapter.toJson(_tmpData)
            if (_tmpDataValue == null) statement.bindNull(7) else statement.bindString(7, _tmpDataValue)
            // serializeLikeCount receives the field as it is, null included. A null result is
            // stored as NULL.
            val _tmpLikeCount = __jsonConverter.serializeLikeCount(entity.likeCountResponse)
            if (_tmpLikeCount == null) statement.bindNull(8) else statement.bindString(8, _tmpLikeCount)
            // The ObjectOutputStream is closed by use before toByteArray is called, so every
            // buffered byte reaches the array. The object must be Serializable, or writeObject
            // throws.
            val _tmpItem = entity.item?.let { item ->
                java.io.ByteArrayOutputStream().also { bytes -> java.io.ObjectOutputStream(bytes).use { it.writeObject(item) } }.toByteArray()
            }
            if (_tmpItem == null) statement.bindNull(9) else statement.bindBlob(9, _tmpItem)
        }
    }

    private val __preparedStmtOfDeleteBySender: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM timeline_item WHERE senderId = ?"
    }

    /**
     * The whole list is written in one transaction. Each conflicting row is replaced entirely.
     */
    override fun insertAll(items: List<TimelineItemEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfTimelineItemEntity.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The statement is acquired and bound once and shared by every data source this factory
     * creates. Rows come newest first by created.
     */
    override fun getTimelineItems(senderId: String): DataSource.Factory<Int, TimelineItemEntity> {
        val _sql = "SELECT * FROM timeline_item WHERE senderId = ? ORDER BY created DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, senderId)
        return object : DataSource.Factory<Int, TimelineItemEntity>() {
            override fun create(): LimitOffsetDataSource<TimelineItemEntity> {
                // false means the page queries run outside a transaction; true registers the
                // invalidation observer at once. A write to timeline_item invalidates the source,
                // and the pager then asks the factory for a new one.
                return object : LimitOffsetDataSource<TimelineItemEntity>(__db, _statement, false, true, "timeline_item") {
                    override fun convertRows(cursor: Cursor): List<TimelineItemEntity> {
                        // Receives a cursor holding one page of rows; its count sets the initial
                        // list capacity.
                        val _result = ArrayList<TimelineItemEntity>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_TimelineItemEntity(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * Removes every item of the sender in one transaction. A sender with no items changes nothing.
     */
    override fun deleteBySender(senderId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteBySender.acquire()
        _stmt.bindString(1, senderId)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteBySender.release(_stmt)
        }
    }

    private val __preparedStmtOfDeleteById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM timeline_item WHERE id = ?"
    }

    private val __preparedStmtOfUpdateData: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE timeline_item SET data = ? WHERE id = ?"
    }

    /**
     * Deletes at most the row with this id. If no row has it, nothing happens.
     */
    override fun deleteById(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteById.acquire()
        _stmt.bindString(1, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt)
        }
    }

    /**
     * A null value stores NULL in data. Otherwise it uses the same JSON adapter as insert, so
     * reads decode both the same way.
     */
    override fun updateData(data: TimelineData?, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateData.acquire()
        val _tmp: String? = if (data == null) null else __jsonConverter.timelineDataAdapter.toJson(data)
        if (_tmp == null) _stmt.bindNull(1) else _stmt.bindString(1, _tmp)
        _stmt.bindString(2, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateData.release(_stmt)
        }
    }

    private val __preparedStmtOfUpdateLikeCount: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE timeline_item SET likeCountResponse = ? WHERE id = ?"
    }

    /**
     * Uses the same serializeLikeCount encoding as insert, so parseLikeCount on read handles rows
     * from either path.
     */
    override fun updateLikeCount(likeCount: LikeCountResponse?, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateLikeCount.acquire()
        val _tmp = __jsonConverter.serializeLikeCount(likeCount)
        if (_tmp == null) _stmt.bindNull(1) else _stmt.bindString(1, _tmp)
        _stmt.bindString(2, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateLikeCount.release(_stmt)
        }
    }

    /**
     * Calls the database's own query method directly. Returns null when no row has this id, and
     * closes the cursor and releases the statement in finally.
     */
    override fun findById(id: String): TimelineItemEntity? {
        val _sql = "SELECT * FROM timeline_item WHERE id = ? LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = __db.query(_statement, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_TimelineItemEntity(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun observeById(id: String): LiveData<TimelineItemEntity?> {
        val _sql = "SELECT * FROM timeline_item WHERE id = ? LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        // inTransaction is false. While the LiveData is active, each change to timeline_item
        // re-runs the callable and posts either the current row or null.
        return __db.invalidationTracker.createLiveData(arrayOf("timeline_item"), false, Callable<TimelineItemEntity?> {
            val _cursor = __db.query(_statement, null)
            try {
                if (_cursor.moveToFirst()) __entityCursorConverter_TimelineItemEntity(_cursor) else null
            } finally {
                _cursor.close()
            }
        })
    }

    /**
     * Columns are found by name, with an optional prefix. id, senderId and created are read
     * without null checks because insert always binds them.
     */
    private fun __entityCursorConverter_TimelineItemEntity(cursor: Cursor, prefix: String = ""): TimelineItemEntity {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSenderId = getColumnIndexOrThrow(cursor, prefix + "senderId")
        val _cursorIndexOfItemType = getColumnIndexOrThrow(cursor, prefix + "itemType")
        val _cursorIndexOfAuthorId = getColumnIndexOrThrow(cursor, prefix + "authorId")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfToken = getColumnIndexOrThrow(cursor, prefix + "token")
        val _cursorIndexOfData = getColumnIndexOrThrow(cursor, prefix + "data")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpSenderId = cursor.getString(_cursorIndexOfSenderId)
        val _tmpItemType = if (cursor.isNull(_cursorIndexOfItemType)) null else TimelineItemType.valueOf(cursor.getString(_cursorIndexOfItemType))
        val _tmpAuthorId = if (cursor.isNull(_cursorIndexOfAuthorId)) null else cursor.getString(_cursorIndexOfAuthorId)
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpToken = if (cursor.isNull(_cursorIndexOfToken)) null else cursor.getString(_cursorIndexOfToken)
        val _tmpData = if (cursor.isNull(_cursorIndexOfData)) null else __jsonConverter.parseTimelineData(cursor.getString(_cursorIndexOfData))
        val _cursorIndexOfLikeCount = getColumnIndexOrThrow(cursor, prefix + "likeCountResponse")
        val _tmpLikeCount = if (cursor.isNull(_cursorIndexOfLikeCount)) null else __jsonConverter.parseLikeCount(cursor.getString(_cursorIndexOfLikeCount))
        val _cursorIndexOfItem = getColumnIndexOrThrow(cursor, prefix + "item")
        // Reverses the Java serialization done by bind. The stored object must be an
        // app.json.TimelineItemData, or the cast throws ClassCastException.
        val _tmpItem = if (cursor.isNull(_cursorIndexOfItem)) null else
            java.io.ObjectInputStream(cursor.getBlob(_cursorIndexOfItem).inputStream()).use { it.readObject() as app.json.TimelineItemData }
        return TimelineItemEntity(
            id = _tmpId,
            senderId = _tmpSenderId,
            itemType = _tmpItemType,
            authorId = _tmpAuthorId,
            created = _tmpCreated,
            token = _tmpToken,
            data = _tmpData,
            likeCountResponse = _tmpLikeCount,
            item = _tmpItem
        )
    }

}
