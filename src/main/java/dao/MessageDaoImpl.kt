/*
 * Carries out the MessageDao queries on the message table through Room's low-level API. Writes run
 * inside a database transaction, either through the insertion adapter or through a shared prepared
 * statement that is acquired, bound, executed and released. One-shot reads take a pooled
 * RoomSQLiteQuery, walk the cursor and release both in finally blocks, while the paged and
 * observable reads keep their bound query for repeated runs. Every row becomes a Message through
 * __entityCursorConverter_Message, which reads the same thirteen columns the adapter binds, so a
 * column change has to be made in both places.
 */
package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import app.model.Message
import entity.SyncingState
import io.reactivex.Observable
import java.util.concurrent.Callable

class MessageDaoImpl(__db: RoomDatabase) : MessageDao(__db) {

    private val __db: RoomDatabase = __db

    @JvmField
    val converters: JsonConverter = JsonConverter()

    /**
     * Deletes every message of one channel; a caller acquires the shared statement, binds the
     * channel id at index 1, executes it inside a transaction and releases it so the single
     * instance can be reused.
     */
    @JvmField
    val deleteByChannelStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM message WHERE channelId = ?"
    }

    /**
     * Writes with INSERT OR REPLACE, so a message whose key already exists is replaced as a whole
     * row rather than merged; the thirteen placeholders are filled by bind in the listed column
     * order.
     */
    private val __insertionAdapterOfMessage: EntityInsertionAdapter<Message> = object : EntityInsertionAdapter<Message>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `message` (`id`,`serverId`,`channelId`,`message`,`notificationType`,`notificationArg1`,`notificationArg2`,`created`,`contact`,`updatedId`,`syncingState`,`hasAttachments`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Message) {
            statement.bindString(1, entity.id)
            val _tmpServerId = entity.serverId
            if (_tmpServerId == null) statement.bindNull(2) else statement.bindString(2, _tmpServerId)
            statement.bindString(3, entity.channelId)
            val _tmpMessage = entity.message
            if (_tmpMessage == null) statement.bindNull(4) else statement.bindString(4, _tmpMessage)
            val _tmpNotificationType = entity.notificationType
            // The notification type is stored as its value string and read back through
            // JsonConverter.parseNotificationType, so the two have to agree for every type.
            val _tmpNotificationTypeValue: String? = if (_tmpNotificationType == null) null else _tmpNotificationType.value
            if (_tmpNotificationTypeValue == null) statement.bindNull(5) else statement.bindString(5, _tmpNotificationTypeValue)
            val _tmpNotificationArg1 = entity.notificationArg1
            if (_tmpNotificationArg1 == null) statement.bindNull(6) else statement.bindString(6, _tmpNotificationArg1)
            val _tmpNotificationArg2 = entity.notificationArg2
            if (_tmpNotificationArg2 == null) statement.bindNull(7) else statement.bindString(7, _tmpNotificationArg2)
            statement.bindLong(8, entity.created)
            val _tmpContact = entity.contact
            if (_tmpContact == null) statement.bindNull(9) else statement.bindString(9, _tmpContact)
            statement.bindLong(10, entity.updatedId)
            val _tmpSyncingState = entity.syncingState
            // The syncing state is stored as its enum name; the reader uses SyncingState.valueOf,
            // which throws IllegalArgumentException for a stored name that no constant carries.
            if (_tmpSyncingState == null) statement.bindNull(11) else statement.bindString(11, _tmpSyncingState.name)
            val _tmpHasAttachments = entity.hasAttachments
            // hasAttachments keeps three states (NULL, 1 for true, 0 for false), whereas deleted
            // is never null and always stored as 1 or 0.
            if (_tmpHasAttachments == null) statement.bindNull(12) else statement.bindLong(12, if (_tmpHasAttachments) 1L else 0L)
            statement.bindLong(13, if (entity.deleted) 1L else 0L)
        }
    }

    /**
     * Both uses of ?1 take the one bound value, so a row matches by either its local id or its
     * server id, and markDeleted binds only index 1.
     */
    private val __preparedStmtOfMarkDeleted: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE message SET deleted = 1, message = NULL WHERE id = ?1 OR serverId = ?1"
    }

    /**
     * The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the batch.
     */
    override fun insertAll(messages: List<Message>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfMessage.insert(messages)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Matches only the local id, not serverId, and returns null when no row has it; the finally
     * block closes the cursor and returns the query to the pool even when conversion throws.
     */
    override fun getMessage(id: String): Message? {
        val _sql = "SELECT * FROM message WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Message(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Includes rows flagged by markDeleted, since there is no deleted filter, and gives null for
     * an empty channel; for created values 100, 250 and 180 the row with 250 is returned.
     */
    override fun getLatestMessage(channelId: String): Message? {
        val _sql = "SELECT * FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, channelId)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Message(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The query is bound once and shared by every LimitOffsetDataSource the factory creates, each
     * adding LIMIT and OFFSET per page; naming the message table makes a source invalidate on any
     * change there, after which a fresh one is created. A page of 20 at offset 40 holds the 41st
     * to 60th newest non-deleted messages.
     */
    override fun getPagedMessages(channelId: String): DataSource.Factory<Int, Message> {
        val _sql = "SELECT * FROM message WHERE channelId = ? AND deleted = 0 ORDER BY created DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, channelId)
        return object : DataSource.Factory<Int, Message>() {
            override fun create(): LimitOffsetDataSource<Message> {
                return object : LimitOffsetDataSource<Message>(__db, _statement, false, true, "message") {
                    override fun convertRows(cursor: Cursor): List<Message> {
                        // The cursor holds one page and starts before its first row, so moveToNext
                        // visits each row once.
                        val _result = ArrayList<Message>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_Message(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * The LIMIT is the sum of the user's unread counts for the channel, applied to the newest
     * messages not sent by the user. Count rows of 2 and 3 give LIMIT 5; with no count row SUM is
     * NULL, IFNULL makes it 0 and the list is empty. contact IS NULL is tested on its own because
     * contact != ?2 is not true for a NULL contact. Deleted messages are not filtered out.
     */
    override fun getUnreadMessages(channelId: String, userId: String): Observable<List<Message>> {
        val _sql = "SELECT * FROM message WHERE channelId = ?1 AND (contact IS NULL OR contact != ?2) ORDER BY created DESC LIMIT (SELECT IFNULL(SUM(count), 0) FROM unread_message_count WHERE channelId = ?1 AND contactId = ?2)"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, channelId)
        _statement.bindString(2, userId)
        // RxRoom reruns the callable whenever message or unread_message_count changes, so a new
        // count or a new message emits a fresh list.
        return RxRoom.createObservable(__db, arrayOf("message", "unread_message_count"), object : Callable<List<Message>> {
            override fun call(): List<Message> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _result = ArrayList<Message>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_Message(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The bound query is reused on every rerun, so it goes back to the pool only when this
            // callable is garbage-collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Flags the row and clears its text instead of removing it, so getPagedMessages hides it while
     * getMessage and getLatestMessage still return it with a null message; an id matching no row
     * changes nothing, and the statement is released in the outer finally even if the update
     * throws.
     */
    override fun markDeleted(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfMarkDeleted.acquire()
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
            __preparedStmtOfMarkDeleted.release(_stmt)
        }
    }


    /**
     * Finds each column by name, so the SELECT * column order does not matter, and a missing
     * column makes getColumnIndexOrThrow throw. id, channelId, created, updatedId and deleted are
     * read without a NULL check, matching the adapter, which always binds them.
     */
    private fun __entityCursorConverter_Message(cursor: Cursor, prefix: String = ""): Message {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfServerId = getColumnIndexOrThrow(cursor, prefix + "serverId")
        val _cursorIndexOfChannelId = getColumnIndexOrThrow(cursor, prefix + "channelId")
        val _cursorIndexOfMessage = getColumnIndexOrThrow(cursor, prefix + "message")
        val _cursorIndexOfNotificationType = getColumnIndexOrThrow(cursor, prefix + "notificationType")
        val _cursorIndexOfNotificationArg1 = getColumnIndexOrThrow(cursor, prefix + "notificationArg1")
        val _cursorIndexOfNotificationArg2 = getColumnIndexOrThrow(cursor, prefix + "notificationArg2")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfContact = getColumnIndexOrThrow(cursor, prefix + "contact")
        val _cursorIndexOfUpdatedId = getColumnIndexOrThrow(cursor, prefix + "updatedId")
        val _cursorIndexOfSyncingState = getColumnIndexOrThrow(cursor, prefix + "syncingState")
        val _cursorIndexOfHasAttachments = getColumnIndexOrThrow(cursor, prefix + "hasAttachments")
        val _cursorIndexOfDeleted = getColumnIndexOrThrow(cursor, prefix + "deleted")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpServerId = if (cursor.isNull(_cursorIndexOfServerId)) null else cursor.getString(_cursorIndexOfServerId)
        val _tmpChannelId = cursor.getString(_cursorIndexOfChannelId)
        val _tmpMessage = if (cursor.isNull(_cursorIndexOfMessage)) null else cursor.getString(_cursorIndexOfMessage)
        val _tmpNotificationType = if (cursor.isNull(_cursorIndexOfNotificationType)) null else JsonConverter.parseNotificationType(cursor.getString(_cursorIndexOfNotificationType))
        val _tmpNotificationArg1 = if (cursor.isNull(_cursorIndexOfNotificationArg1)) null else cursor.getString(_cursorIndexOfNotificationArg1)
        val _tmpNotificationArg2 = if (cursor.isNull(_cursorIndexOfNotificationArg2)) null else cursor.getString(_cursorIndexOfNotificationArg2)
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpContact = if (cursor.isNull(_cursorIndexOfContact)) null else cursor.getString(_cursorIndexOfContact)
        val _tmpUpdatedId = cursor.getLong(_cursorIndexOfUpdatedId)
        val _tmpSyncingState = if (cursor.isNull(_cursorIndexOfSyncingState)) null else SyncingState.valueOf(cursor.getString(_cursorIndexOfSyncingState))
        val _tmpHasAttachments = if (cursor.isNull(_cursorIndexOfHasAttachments)) null else cursor.getInt(_cursorIndexOfHasAttachments) != 0
        val _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0
        return Message(
            id = _tmpId,
            serverId = _tmpServerId,
            channelId = _tmpChannelId,
            message = _tmpMessage,
            notificationType = _tmpNotificationType,
            notificationArg1 = _tmpNotificationArg1,
            notificationArg2 = _tmpNotificationArg2,
            created = _tmpCreated,
            contact = _tmpContact,
            updatedId = _tmpUpdatedId,
            syncingState = _tmpSyncingState,
            hasAttachments = _tmpHasAttachments,
            deleted = _tmpDeleted
        )
    }

}
