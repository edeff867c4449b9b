package app.ui.util

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import entity.TimelineItemEntity

class TimelineDao_Impl(__db: RoomDatabase) : TimelineDao(__db) {

    private val __db: RoomDatabase = __db

    private val __jsonConverter: JsonConverter = JsonConverter()

    override val clearFlagStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE saved_bookmark SET saved = ? WHERE id = ?"
    }

    override val clearValueStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE saved_bookmark SET data = ? WHERE id = ?"
    }

    private val __insertionAdapterOfTimelineItemEntity: EntityInsertionAdapter<TimelineItemEntity> = object : EntityInsertionAdapter<TimelineItemEntity>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timeline_item` (`id`,`senderId`,`itemType`,`authorId`,`created`,`token`,`data`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TimelineItemEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.senderId)
            val _tmpItemType = entity.itemType
            if (_tmpItemType == null) statement.bindNull(3) else statement.bindString(3, _tmpItemType.name)
            val _tmpAuthorId = entity.authorId
            if (_tmpAuthorId == null) statement.bindNull(4) else statement.bindString(4, _tmpAuthorId)
            statement.bindLong(5, entity.created)
            val _tmpToken = entity.token
            if (_tmpToken == null) statement.bindNull(6) else statement.bindString(6, _tmpToken)
            val _tmpData = entity.data
            val _tmpDataValue: String? = if (_tmpData == null) null else __jsonConverter.timelineDataAdapter.toJson(_tmpData)
            if (_tmpDataValue == null) statement.bindNull(7) else statement.bindString(7, _tmpDataValue)
        }
    }

    private val __preparedStmtOfDeleteBySender: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM timeline_item WHERE senderId = ?"
    }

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

    override fun getTimelineItems(senderId: String): DataSource.Factory<Int, TimelineItemEntity> {
        val _sql = "SELECT * FROM timeline_item WHERE senderId = ? ORDER BY created DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, senderId)
        return object : DataSource.Factory<Int, TimelineItemEntity>() {
            override fun create(): LimitOffsetDataSource<TimelineItemEntity> {
                return object : LimitOffsetDataSource<TimelineItemEntity>(__db, _statement, false, true, "timeline_item") {
                    override fun convertRows(cursor: Cursor): List<TimelineItemEntity> {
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
        return TimelineItemEntity(
            id = _tmpId,
            senderId = _tmpSenderId,
            itemType = _tmpItemType,
            authorId = _tmpAuthorId,
            created = _tmpCreated,
            token = _tmpToken,
            data = _tmpData
        )
    }

}
