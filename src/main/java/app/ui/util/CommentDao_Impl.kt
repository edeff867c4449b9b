/*
 * Carries out the comment table's statements through Room's runtime classes. Inserts share one
 * INSERT OR REPLACE adapter, while updates and deletes take a compiled statement, bind it, run it
 * in a transaction and release it. Single reads bind a pooled query, read the cursor once and
 * release both at once; the paged read hands its bound query to a LimitOffsetDataSource that loads
 * pages with LIMIT and OFFSET and is invalidated when the comment table changes. Every row becomes
 * a Comment through one converter, whose JSON columns are read with the JsonConverter methods that
 * wrote them.
 */
package app.ui.util

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.Comment

/**
 * Passes the database on to the abstract DAO, so db, database and __db all name one RoomDatabase.
 */
class CommentDao_Impl(__db: RoomDatabase) : CommentDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * Serialises and parses permissions and like counts; both directions use this one instance.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()


    private val __insertionAdapterOfComment: EntityInsertionAdapter<Comment> = object : EntityInsertionAdapter<Comment>(__db) {
        // The column order here fixes bind indexes 1 to 18 below; a conflict on a unique key
        // replaces the stored row instead of failing.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `comment` (`id`,`targetId`,`targetTypeName`,`senderId`,`created`,`modified`,`message`,`edited`,`removed`,`isReported`,`permissions`,`subCommentCount`,`likeCountResponse`,`subscriptionToken`,`subscribedForNotifications`,`translatedMessage`,`isTranslationDisplayed`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Comment) {
            // The id and both target columns are always bound as text, so lookups and paging by
            // target can rely on them.
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.targetId)
            statement.bindString(3, entity.targetTypeName)
            val _tmpSenderId = entity.senderId
            // A comment without a sender stores NULL, which the converter gives back as null.
            if (_tmpSenderId == null) statement.bindNull(4) else statement.bindString(4, _tmpSenderId)
            // created is always set and is the sort key of the paged list.
            statement.bindLong(5, entity.created)
            val _tmpModified = entity.modified
            // modified stays NULL until there is a value, kept apart from 0.
            if (_tmpModified == null) statement.bindNull(6) else statement.bindLong(6, _tmpModified)
            val _tmpMessage = entity.message
            if (_tmpMessage == null) statement.bindNull(7) else statement.bindString(7, _tmpMessage)
            // Booleans are stored as 1 or 0 and read back as nonzero-is-true.
            statement.bindLong(8, if (entity.edited) 1L else 0L)
            statement.bindLong(9, if (entity.removed) 1L else 0L)
            statement.bindLong(10, if (entity.isReported) 1L else 0L)
            val _tmpPermissions = entity.permissions
            // Permissions are stored as JSON text from serializePermissions, or NULL when absent.
            val _tmpPermissionsValue: String? = if (_tmpPermissions == null) null else __jsonConverter.serializePermissions(_tmpPermissions)
            if (_tmpPermissionsValue == null) statement.bindNull(11) else statement.bindString(11, _tmpPermissionsValue)
            // The Int count is widened to the Long that bindLong takes; the converter narrows it
            // back with getInt.
            statement.bindLong(12, entity.subCommentCount.toLong())
            val _tmpLikeCountResponse = entity.likeCountResponse
            // The like count is stored as text from serializeLikeCount, or NULL when absent.
            val _tmpLikeCountResponseValue: String? = if (_tmpLikeCountResponse == null) null else __jsonConverter.serializeLikeCount(_tmpLikeCountResponse)
            if (_tmpLikeCountResponseValue == null) statement.bindNull(13) else statement.bindString(13, _tmpLikeCountResponseValue)
            val _tmpSubscriptionToken = entity.subscriptionToken
            if (_tmpSubscriptionToken == null) statement.bindNull(14) else statement.bindString(14, _tmpSubscriptionToken)
            statement.bindLong(15, if (entity.subscribedForNotifications) 1L else 0L)
            val _tmpTranslatedMessage = entity.translatedMessage
            // A missing translation stays NULL; updateTranslation can also write NULL here.
            if (_tmpTranslatedMessage == null) statement.bindNull(16) else statement.bindString(16, _tmpTranslatedMessage)
            statement.bindLong(17, if (entity.isTranslationDisplayed) 1L else 0L)
            statement.bindLong(18, if (entity.isTranslatable) 1L else 0L)
        }
    }

    /**
     * SQLite's numbered parameters tie index 1 to the text and index 2 to the id, whatever their
     * order in the SQL.
     */
    private val __preparedStmtOfUpdateTranslation: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE comment SET translatedMessage = ?1, isTranslationDisplayed = 1 WHERE id = ?2"
    }

    private val __preparedStmtOfUpdateTranslationDisplayed: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE comment SET isTranslationDisplayed = ?1 WHERE id = ?2"
    }

    private val __preparedStmtOfDeleteComment: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM comment WHERE id = ?"
    }

    /**
     * Stores the whole list in one transaction: all rows land, or none if any insert throws.
     */
    override fun insertAll(comments: List<Comment>) {
        // Throws IllegalStateException when called from a coroutine context inherited from a
        // suspending transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfComment.insert(comments)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the same replacing insert as insertAll for a single comment, so every column is
     * overwritten, not just changed ones.
     */
    override fun update(comment: Comment) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfComment.insert(comment)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the row with this id, or null when none matches.
     */
    override fun getComment(id: String): Comment? {
        val _sql = "SELECT * FROM comment WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        // The blocking read runs on the caller's thread without a cancellation signal.
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_Comment(_cursor) else null
        } finally {
            _cursor.close()
            // Unlike the flow queries, nothing reads this query again, so it goes back to the pool
            // right after the one read.
            _statement.release()
        }
    }

    /**
     * Counts the comments of one target without loading their rows.
     */
    override fun countComments(targetId: String, targetTypeName: String): Long {
        val _sql = "SELECT COUNT(*) FROM comment WHERE targetId = ? AND targetTypeName = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, targetId)
        _statement.bindString(2, targetTypeName)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor or a
            // NULL value; a target with no comments gives a row holding 0 and so returns 0.
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else 0L
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * A null text binds NULL, clearing the translation while still setting isTranslationDisplayed
     * to 1; an id matching no row changes nothing and raises no error.
     */
    override fun updateTranslation(text: String?, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateTranslation.acquire()
        // Binds NULL explicitly, since bindString takes no null value.
        if (text == null) _stmt.bindNull(1) else _stmt.bindString(1, text)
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
            // The statement is released even when the update or the transaction throws.
            __preparedStmtOfUpdateTranslation.release(_stmt)
        }
    }

    /**
     * Stores displayed as 1 or 0 for the comment with this id.
     */
    override fun updateTranslationDisplayed(displayed: Boolean, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateTranslationDisplayed.acquire()
        _stmt.bindLong(1, if (displayed) 1L else 0L)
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
            __preparedStmtOfUpdateTranslationDisplayed.release(_stmt)
        }
    }

    /**
     * Removes the single row with this id; an unknown id deletes nothing.
     */
    override fun deleteComment(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteComment.acquire()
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
            __preparedStmtOfDeleteComment.release(_stmt)
        }
    }

    /**
     * Declared after the methods, yet property initializers run in the constructor in declaration
     * order, so it exists before any method can be called.
     */
    private val __preparedStmtOfDeleteByTarget: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM comment WHERE targetId = ? AND targetTypeName = ?"
    }

    /**
     * Removes all comments whose targetId and targetTypeName both match.
     */
    override fun deleteByTarget(targetId: String, targetTypeName: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteByTarget.acquire()
        // Bind order follows the two placeholders: target id first, then type name.
        _stmt.bindString(1, targetId)
        _stmt.bindString(2, targetTypeName)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByTarget.release(_stmt)
        }
    }

    /**
     * The query is bound once here and shared by every data source this factory creates; the
     * paging library asks for a new one through create after the previous source is invalidated.
     */
    override fun getCommentsPaged(targetId: String, targetTypeName: String): DataSource.Factory<Int, Comment> {
        val _sql = "SELECT * FROM comment WHERE targetId = ? AND targetTypeName = ? ORDER BY created ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindString(1, targetId)
        _statement.bindString(2, targetTypeName)
        return object : DataSource.Factory<Int, Comment>() {
            override fun create(): LimitOffsetDataSource<Comment> {
                // false loads pages outside a transaction; true registers the invalidation
                // observer on the comment table right away, so any write to that table ends this
                // source.
                return object : LimitOffsetDataSource<Comment>(__db, _statement, false, true, "comment") {
                    /**
                     * Converts only the rows of the current page, starting before its first row.
                     */
                    override fun convertRows(cursor: Cursor): List<Comment> {
                        val _result = ArrayList<Comment>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_Comment(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * Builds one Comment from the cursor's current row. Indexes are looked up by name on every
     * call and getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the
     * query must return all eighteen columns; prefix is put in front of each name and is empty
     * here.
     */
    private fun __entityCursorConverter_Comment(cursor: Cursor, prefix: String = ""): Comment {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfTargetId = getColumnIndexOrThrow(cursor, prefix + "targetId")
        val _cursorIndexOfTargetTypeName = getColumnIndexOrThrow(cursor, prefix + "targetTypeName")
        val _cursorIndexOfSenderId = getColumnIndexOrThrow(cursor, prefix + "senderId")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfModified = getColumnIndexOrThrow(cursor, prefix + "modified")
        val _cursorIndexOfMessage = getColumnIndexOrThrow(cursor, prefix + "message")
        val _cursorIndexOfEdited = getColumnIndexOrThrow(cursor, prefix + "edited")
        val _cursorIndexOfRemoved = getColumnIndexOrThrow(cursor, prefix + "removed")
        val _cursorIndexOfIsReported = getColumnIndexOrThrow(cursor, prefix + "isReported")
        val _cursorIndexOfPermissions = getColumnIndexOrThrow(cursor, prefix + "permissions")
        val _cursorIndexOfSubCommentCount = getColumnIndexOrThrow(cursor, prefix + "subCommentCount")
        val _cursorIndexOfLikeCountResponse = getColumnIndexOrThrow(cursor, prefix + "likeCountResponse")
        val _cursorIndexOfSubscriptionToken = getColumnIndexOrThrow(cursor, prefix + "subscriptionToken")
        val _cursorIndexOfSubscribedForNotifications = getColumnIndexOrThrow(cursor, prefix + "subscribedForNotifications")
        val _cursorIndexOfTranslatedMessage = getColumnIndexOrThrow(cursor, prefix + "translatedMessage")
        val _cursorIndexOfIsTranslationDisplayed = getColumnIndexOrThrow(cursor, prefix + "isTranslationDisplayed")
        val _cursorIndexOfIsTranslatable = getColumnIndexOrThrow(cursor, prefix + "isTranslatable")
        // The id and both target columns are read without a null check, matching bind, which
        // always fills them.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpTargetId = cursor.getString(_cursorIndexOfTargetId)
        val _tmpTargetTypeName = cursor.getString(_cursorIndexOfTargetTypeName)
        val _tmpSenderId = if (cursor.isNull(_cursorIndexOfSenderId)) null else cursor.getString(_cursorIndexOfSenderId)
        // created is read as a plain long; modified below keeps NULL apart from 0.
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpModified = if (cursor.isNull(_cursorIndexOfModified)) null else cursor.getLong(_cursorIndexOfModified)
        val _tmpMessage = if (cursor.isNull(_cursorIndexOfMessage)) null else cursor.getString(_cursorIndexOfMessage)
        // A stored 1 reads as true and 0 as false; any other nonzero value also reads as true.
        val _tmpEdited = cursor.getInt(_cursorIndexOfEdited) != 0
        val _tmpRemoved = cursor.getInt(_cursorIndexOfRemoved) != 0
        val _tmpIsReported = cursor.getInt(_cursorIndexOfIsReported) != 0
        // Permissions are parsed back with parsePermissions, the counterpart of
        // serializePermissions in bind.
        val _tmpPermissions = if (cursor.isNull(_cursorIndexOfPermissions)) null else __jsonConverter.parsePermissions(cursor.getString(_cursorIndexOfPermissions))
        // Read as an Int, so a stored value beyond Int range would not come back unchanged.
        val _tmpSubCommentCount = cursor.getInt(_cursorIndexOfSubCommentCount)
        // The like count is parsed back with parseLikeCount, the counterpart of
        // serializeLikeCount.
        val _tmpLikeCountResponse = if (cursor.isNull(_cursorIndexOfLikeCountResponse)) null else __jsonConverter.parseLikeCount(cursor.getString(_cursorIndexOfLikeCountResponse))
        val _tmpSubscriptionToken = if (cursor.isNull(_cursorIndexOfSubscriptionToken)) null else cursor.getString(_cursorIndexOfSubscriptionToken)
        val _tmpSubscribedForNotifications = cursor.getInt(_cursorIndexOfSubscribedForNotifications) != 0
        val _tmpTranslatedMessage = if (cursor.isNull(_cursorIndexOfTranslatedMessage)) null else cursor.getString(_cursorIndexOfTranslatedMessage)
        val _tmpIsTranslationDisplayed = cursor.getInt(_cursorIndexOfIsTranslationDisplayed) != 0
        val _tmpIsTranslatable = cursor.getInt(_cursorIndexOfIsTranslatable) != 0
        // Named arguments pair each column with its property, so column order in the table doesn't
        // matter here.
        return Comment(
            id = _tmpId,
            targetId = _tmpTargetId,
            targetTypeName = _tmpTargetTypeName,
            senderId = _tmpSenderId,
            created = _tmpCreated,
            modified = _tmpModified,
            message = _tmpMessage,
            edited = _tmpEdited,
            removed = _tmpRemoved,
            isReported = _tmpIsReported,
            permissions = _tmpPermissions,
            subCommentCount = _tmpSubCommentCount,
            likeCountResponse = _tmpLikeCountResponse,
            subscriptionToken = _tmpSubscriptionToken,
            subscribedForNotifications = _tmpSubscribedForNotifications,
            translatedMessage = _tmpTranslatedMessage,
            isTranslationDisplayed = _tmpIsTranslationDisplayed,
            isTranslatable = _tmpIsTranslatable
        )
    }

}
