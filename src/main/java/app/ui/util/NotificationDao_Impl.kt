/*
 * Implements the notification DAO on Room. Each suspend method hands a blocking helper to
 * CoroutinesRoom.execute, passing true for writes and false for the count, and each write helper
 * wraps its statement in a database transaction. Object-valued notification fields are stored as
 * JSON text through one JsonConverter per DAO, used when binding inserts and when reading rows
 * back, so the text written is the text parsed. The bulk updates reuse SharedSQLiteStatement
 * objects that must be acquired and released around each use, while count and the paged query take
 * RoomSQLiteQuery objects from Room's pool.
 */
package app.ui.util

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import entities.Notification
import java.util.concurrent.Callable

class NotificationDao_Impl(__db: RoomDatabase) : NotificationDao(__db) {

    /**
     * Every method in this class reaches the database through this field rather than through the
     * inherited ones.
     */
    private val __db: RoomDatabase = __db

    /**
     * Shared by bind and __entityCursorConverter_Notification; swapping its adapters changes the
     * stored format for both directions at once.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()


    /**
     * Because the statement is INSERT OR REPLACE, a notification whose key clashes with an
     * existing row replaces that row instead of failing.
     */
    private val __insertionAdapterOfNotification: EntityInsertionAdapter<Notification> = object : EntityInsertionAdapter<Notification>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `notification` (`id`,`author`,`messageKey`,`messageArguments`,`date`,`clicked`,`seen`,`timestamp`,`groupKey`,`typeName`,`groupName`,`target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder numbers follow the column list in createQuery, so reordering either one
        // without the other writes values into the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: Notification) {
            // The id is bound without a null check, so it is always written as text.
            statement.bindString(1, entity.id)
            val _tmpAuthor = entity.author
            // A null author binds SQL NULL instead of serialising to JSON text, and the reader
            // checks isNull before parsing, so null survives the round trip.
            val _tmpAuthorValue: String? = if (_tmpAuthor == null) null else __jsonConverter.notificationAuthorAdapter.toJson(_tmpAuthor)
            if (_tmpAuthorValue == null) statement.bindNull(2) else statement.bindString(2, _tmpAuthorValue)
            val _tmpMessageKey = entity.messageKey
            if (_tmpMessageKey == null) statement.bindNull(3) else statement.bindString(3, _tmpMessageKey)
            val _tmpMessageArguments = entity.messageArguments
            val _tmpMessageArgumentsValue: String? = if (_tmpMessageArguments == null) null else __jsonConverter.notificationMessageArgumentsAdapter.toJson(_tmpMessageArguments)
            if (_tmpMessageArgumentsValue == null) statement.bindNull(4) else statement.bindString(4, _tmpMessageArgumentsValue)
            val _tmpDate = entity.date
            if (_tmpDate == null) statement.bindNull(5) else statement.bindLong(5, _tmpDate)
            // Booleans are stored as 1 or 0; clicked = true binds 1L, and the reader treats any
            // non-zero value as true.
            statement.bindLong(6, if (entity.clicked) 1L else 0L)
            statement.bindLong(7, if (entity.seen) 1L else 0L)
            statement.bindLong(8, entity.timestamp)
            val _tmpGroupKey = entity.groupKey
            if (_tmpGroupKey == null) statement.bindNull(9) else statement.bindString(9, _tmpGroupKey)
            val _tmpTypeName = entity.typeName
            if (_tmpTypeName == null) statement.bindNull(10) else statement.bindString(10, _tmpTypeName)
            val _tmpGroupName = entity.groupName
            if (_tmpGroupName == null) statement.bindNull(11) else statement.bindString(11, _tmpGroupName)
            val _tmpTarget = entity.target
            val _tmpTargetValue: String? = if (_tmpTarget == null) null else __jsonConverter.notificationTargetAdapter.toJson(_tmpTarget)
            if (_tmpTargetValue == null) statement.bindNull(12) else statement.bindString(12, _tmpTargetValue)
        }
    }

    /**
     * Each shared statement is compiled once and reused; callers must pair acquire with release so
     * the next caller can take it.
     */
    private val __preparedStmtOfDeleteNotifications: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM notification"
    }

    private val __preparedStmtOfMarkAllAsClicked: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE notification SET clicked = 1"
    }

    private val __preparedStmtOfMarkAllAsSeen: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE notification SET seen = 1"
    }

    override suspend fun insert(notification: Notification): Unit =
        CoroutinesRoom.execute(__db, true, Callable { insertNow(notification) })

    private fun insertNow(notification: Notification) {
        // Room's check that this blocking helper is not run from inside a suspending transaction
        // on the same database.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfNotification.insert(notification)
            // If insert throws, this line is skipped and endTransaction in finally rolls the
            // insert back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun addOrReplaceNotifications(notifications: List<Notification>): Unit =
        CoroutinesRoom.execute(__db, true, Callable { addOrReplaceNotificationsNow(notifications) })

    private fun addOrReplaceNotificationsNow(notifications: List<Notification>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The whole list goes in under one transaction, so either every notification is
            // written or none is; an empty list commits nothing.
            __insertionAdapterOfNotification.insert(notifications)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * One RoomSQLiteQuery is acquired here and shared by every data source this factory creates,
     * since each invalidation creates a new source over the same statement.
     */
    override fun getAllPaged(): DataSource.Factory<Int, Notification> {
        val _sql = "SELECT * FROM notification ORDER BY timestamp DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return object : DataSource.Factory<Int, Notification>() {
            override fun create(): LimitOffsetDataSource<Notification> {
                // The source is tied to the notification table, so writes to that table invalidate
                // it and cause the paging list to reload.
                return object : LimitOffsetDataSource<Notification>(__db, _statement, false, true, "notification") {
                    override fun convertRows(cursor: Cursor): List<Notification> {
                        // The cursor holds only the rows of one page, so its count sizes the list
                        // exactly.
                        val _result = ArrayList<Notification>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_Notification(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    override suspend fun deleteNotifications(): Unit =
        CoroutinesRoom.execute(__db, true, Callable { deleteNotificationsNow() })

    private fun deleteNotificationsNow() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it is returned even when beginTransaction or the delete throws.
        val _stmt = __preparedStmtOfDeleteNotifications.acquire()
        try {
            __db.beginTransaction()
            try {
                // The number of deleted rows is returned by the call but not used.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteNotifications.release(_stmt)
        }
    }

    override suspend fun markAllAsClicked(): Unit =
        CoroutinesRoom.execute(__db, true, Callable { markAllAsClickedNow() })

    private fun markAllAsClickedNow() {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfMarkAllAsClicked.acquire()
        try {
            __db.beginTransaction()
            try {
                // Sets clicked on every row, so the count of changed rows equals the table size,
                // not the number of unclicked rows.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfMarkAllAsClicked.release(_stmt)
        }
    }

    override suspend fun markAllAsSeen(): Unit =
        CoroutinesRoom.execute(__db, true, Callable { markAllAsSeenNow() })

    private fun markAllAsSeenNow() {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfMarkAllAsSeen.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfMarkAllAsSeen.release(_stmt)
        }
    }

    /**
     * false here because a single read needs no transaction.
     */
    override suspend fun count(): Int =
        CoroutinesRoom.execute(__db, false, Callable { countNow() })

    private fun countNow(): Int {
        val _sql = "SELECT COUNT(*) FROM notification"
        // The second argument is the number of bind arguments; this query has none.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // COUNT(*) yields one row; the 0 fallback applies only if the cursor has no row.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            // The cursor is closed before the query goes back to the pool, so a pooled query is
            // never reused while its cursor is open.
            _statement.release()
        }
    }


    /**
     * Column indexes are looked up by name for each row. The prefix lets the same converter read
     * aliased columns: with prefix "n_", the id is read from "n_id". A missing column throws
     * instead of yielding a default.
     */
    private fun __entityCursorConverter_Notification(cursor: Cursor, prefix: String = ""): Notification {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfAuthor = getColumnIndexOrThrow(cursor, prefix + "author")
        val _cursorIndexOfMessageKey = getColumnIndexOrThrow(cursor, prefix + "messageKey")
        val _cursorIndexOfMessageArguments = getColumnIndexOrThrow(cursor, prefix + "messageArguments")
        val _cursorIndexOfDate = getColumnIndexOrThrow(cursor, prefix + "date")
        val _cursorIndexOfClicked = getColumnIndexOrThrow(cursor, prefix + "clicked")
        val _cursorIndexOfSeen = getColumnIndexOrThrow(cursor, prefix + "seen")
        val _cursorIndexOfTimestamp = getColumnIndexOrThrow(cursor, prefix + "timestamp")
        val _cursorIndexOfGroupKey = getColumnIndexOrThrow(cursor, prefix + "groupKey")
        val _cursorIndexOfTypeName = getColumnIndexOrThrow(cursor, prefix + "typeName")
        val _cursorIndexOfGroupName = getColumnIndexOrThrow(cursor, prefix + "groupName")
        val _cursorIndexOfTarget = getColumnIndexOrThrow(cursor, prefix + "target")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpAuthor = if (cursor.isNull(_cursorIndexOfAuthor)) null else __jsonConverter.notificationAuthorAdapter.fromJson(cursor.getString(_cursorIndexOfAuthor))
        val _tmpMessageKey = if (cursor.isNull(_cursorIndexOfMessageKey)) null else cursor.getString(_cursorIndexOfMessageKey)
        val _tmpMessageArguments = if (cursor.isNull(_cursorIndexOfMessageArguments)) null else __jsonConverter.notificationMessageArgumentsAdapter.fromJson(cursor.getString(_cursorIndexOfMessageArguments))
        val _tmpDate = if (cursor.isNull(_cursorIndexOfDate)) null else cursor.getLong(_cursorIndexOfDate)
        // Any non-zero integer counts as true, so a stored 2 reads as clicked.
        val _tmpClicked = cursor.getInt(_cursorIndexOfClicked) != 0
        val _tmpSeen = cursor.getInt(_cursorIndexOfSeen) != 0
        val _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp)
        val _tmpGroupKey = if (cursor.isNull(_cursorIndexOfGroupKey)) null else cursor.getString(_cursorIndexOfGroupKey)
        val _tmpTypeName = if (cursor.isNull(_cursorIndexOfTypeName)) null else cursor.getString(_cursorIndexOfTypeName)
        val _tmpGroupName = if (cursor.isNull(_cursorIndexOfGroupName)) null else cursor.getString(_cursorIndexOfGroupName)
        // JSON columns are parsed only when the cell is not NULL, mirroring how bind writes NULL
        // for null objects.
        val _tmpTarget = if (cursor.isNull(_cursorIndexOfTarget)) null else __jsonConverter.notificationTargetAdapter.fromJson(cursor.getString(_cursorIndexOfTarget))
        return Notification(
            id = _tmpId,
            author = _tmpAuthor,
            messageKey = _tmpMessageKey,
            messageArguments = _tmpMessageArguments,
            date = _tmpDate,
            clicked = _tmpClicked,
            seen = _tmpSeen,
            timestamp = _tmpTimestamp,
            groupKey = _tmpGroupKey,
            typeName = _tmpTypeName,
            groupName = _tmpGroupName,
            target = _tmpTarget
        )
    }

}
