/*
 * Implements MediaDao's attachment and like-count queries against the Room database. Every update
 * acquires a shared prepared statement, binds it, runs it inside a transaction and releases it in
 * a finally block. insertAll writes the whole batch with INSERT OR REPLACE and then stamps each
 * row with its message and channel, all in one transaction. The reads turn cursor rows into
 * Attachment objects through one converter. Like counts are stored as a serialized string made by
 * JsonConverter.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Extends MediaDao, so the same database also reaches the public database and db fields.
 */
class MediaDao_Impl(__db: RoomDatabase) : MediaDao(__db) {

    /**
     * This is the same database passed to MediaDao, kept here for the statements and queries
     * below.
     */
    private val __db: RoomDatabase = __db

    /**
     * Serializes like counts for upsert. Attachment storage is parsed through
     * JsonConverter.parseAttachmentStorage, not through this instance.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * Used only by insertAll. It fills messageId and channelId, which the insert below does not
     * list, after each attachment row has been written.
     */
    private val __preparedStmtOfSetMessage: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE attachment SET messageId = ?, channelId = ? WHERE id = ?"
    }

    /**
     * INSERT OR REPLACE removes any row that clashes on a key and inserts a new one. Columns
     * missing from this list, such as messageId and channelId, therefore lose their old values and
     * take their defaults.
     */
    private val __insertionAdapterOfAttachment: EntityInsertionAdapter<Attachment> = object : EntityInsertionAdapter<Attachment>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `attachment` (`id`,`serverId`,`type`,`fileName`,`displayName`,`title`,`mimeType`,`size`,`url`,`downloadUrl`,`externalFileId`,`storage`,`localPath`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // The bind positions 1 to 14 follow the column order of the query above. Nullable fields
        // are bound as NULL rather than skipped, so a replaced row never keeps a stale value.
        override fun bind(statement: SupportSQLiteStatement, entity: Attachment) {
            statement.bindString(1, entity.id)
            val _tmpServerId = entity.serverId
            if (_tmpServerId == null) statement.bindNull(2) else statement.bindString(2, _tmpServerId)
            // id and type are bound without a null check, so they must always be set.
            statement.bindString(3, entity.type)
            val _tmpFileName = entity.fileName
            if (_tmpFileName == null) statement.bindNull(4) else statement.bindString(4, _tmpFileName)
            val _tmpDisplayName = entity.displayName
            if (_tmpDisplayName == null) statement.bindNull(5) else statement.bindString(5, _tmpDisplayName)
            val _tmpTitle = entity.title
            if (_tmpTitle == null) statement.bindNull(6) else statement.bindString(6, _tmpTitle)
            val _tmpMimeType = entity.mimeType
            if (_tmpMimeType == null) statement.bindNull(7) else statement.bindString(7, _tmpMimeType)
            val _tmpSize = entity.size
            if (_tmpSize == null) statement.bindNull(8) else statement.bindLong(8, _tmpSize)
            val _tmpUrl = entity.url
            if (_tmpUrl == null) statement.bindNull(9) else statement.bindString(9, _tmpUrl)
            val _tmpDownloadUrl = entity.downloadUrl
            if (_tmpDownloadUrl == null) statement.bindNull(10) else statement.bindString(10, _tmpDownloadUrl)
            val _tmpExternalFileId = entity.externalFileId
            if (_tmpExternalFileId == null) statement.bindNull(11) else statement.bindString(11, _tmpExternalFileId)
            // Storage is written as its name text, and the reader turns that text back with
            // JsonConverter.parseAttachmentStorage, so the two must agree.
            val _tmpStorage: String? = entity.storage.name
            if (_tmpStorage == null) statement.bindNull(12) else statement.bindString(12, _tmpStorage)
            val _tmpLocalPath = entity.localPath
            if (_tmpLocalPath == null) statement.bindNull(13) else statement.bindString(13, _tmpLocalPath)
            val _tmpLocalUri = entity.localUri
            if (_tmpLocalUri == null) statement.bindNull(14) else statement.bindString(14, _tmpLocalUri)
        }
    }

    /**
     * The numbered parameters let upsert bind the id to ?1 and the serialized count to ?2,
     * whatever order they appear in the SQL.
     */
    private val __preparedStmtOfUpsert: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE file_details SET likeCountResponse = ?2 WHERE id = ?1"
    }

    private val __preparedStmtOfUpdateAttachmentLink: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE attachment SET url = ?1 WHERE id = ?2"
    }

    private val __preparedStmtOfUpdateLocalFile: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE attachment SET localPath = ?1, localUri = ?2 WHERE id = ?3"
    }

    override fun upsert(id: String, likeCount: LikeCountResponse) {
        // Fails at once if this blocking call is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpsert.acquire()
        _stmt.bindString(1, id)
        // A null serialization result is stored as SQL NULL, which clears the stored like count.
        val _tmp2: String? = __jsonConverter.serializeLikeCount(likeCount)
        if (_tmp2 == null) _stmt.bindNull(2) else _stmt.bindString(2, _tmp2)
        // The outer try makes sure the statement is released even if starting or ending the
        // transaction throws.
        try {
            __db.beginTransaction()
            try {
                // Returns the number of rows changed, which is ignored here. It is zero when no
                // file_details row has this id.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpsert.release(_stmt)
        }
    }

    /**
     * All inserts and message links share one transaction. If any step throws, the whole batch is
     * rolled back. An empty list commits an empty transaction.
     */
    override fun insertAll(attachments: List<Attachment>, messageId: String, channelId: String?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The rows must be inserted before the loop runs. If the order were reversed, the
            // updates would find nothing to change or would be wiped out by the replace, leaving
            // messageId and channelId at their defaults.
            __insertionAdapterOfAttachment.insert(attachments)
            for (attachment in attachments) {
                // The shared statement is acquired and released once per attachment, so the same
                // compiled statement is reused across the loop.
                val _stmt = __preparedStmtOfSetMessage.acquire()
                _stmt.bindString(1, messageId)
                if (channelId == null) _stmt.bindNull(2) else _stmt.bindString(2, channelId)
                // With attachments "a" and "b", this runs two updates, one with WHERE id = 'a' and
                // one with WHERE id = 'b', and each gets the same messageId and channelId.
                _stmt.bindString(3, attachment.id)
                try {
                    _stmt.executeUpdateDelete()
                } finally {
                    __preparedStmtOfSetMessage.release(_stmt)
                }
            }
            // endTransaction commits only when this has been reached. An exception before it makes
            // endTransaction roll back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun findByMessageId(messageId: String): List<Attachment> {
        val _sql = "SELECT * FROM attachment WHERE messageId = ?"
        // Takes a query object from Room's pool, sized for one argument. The finally block returns
        // it.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, messageId)
        __db.assertNotSuspendingTransaction()
        // false asks for the cursor as it is, without copying it, and null gives no cancellation
        // signal.
        val _cursor = query(__db, _statement, false, null)
        try {
            // The list is sized to the row count, so it grows no further while the cursor is read.
            val _result = ArrayList<Attachment>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_Attachment(_cursor))
            }
            return _result
        } finally {
            // The cursor is closed before the query object is returned to the pool, whether or not
            // the read succeeded.
            _cursor.close()
            _statement.release()
        }
    }

    override fun loadAttachment(id: String): Observable<List<Attachment>> {
        val _sql = "SELECT * FROM attachment WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        // RxRoom runs the callable again whenever the attachment table is invalidated, so every
        // write to attachment triggers a fresh emission.
        return RxRoom.createObservable(__db, arrayOf("attachment"), object : Callable<List<Attachment>> {
            override fun call(): List<Attachment> {
                // This runs on every emission with the same bound statement, so the statement is
                // not released here.
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _result = ArrayList<Attachment>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_Attachment(_cursor))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The pooled statement goes back to the pool only when the callable is finalized, so
            // it is held for as long as the Observable is referenced.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override fun updateAttachmentLink(link: String, id: String) {
        __db.assertNotSuspendingTransaction()
        // The link binds to ?1 and the id to ?2, matching the order of the method's parameters.
        val _stmt = __preparedStmtOfUpdateAttachmentLink.acquire()
        _stmt.bindString(1, link)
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
            __preparedStmtOfUpdateAttachmentLink.release(_stmt)
        }
    }

    override fun updateLocalFile(localPath: String?, localUri: String?, id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfUpdateLocalFile.acquire()
        // A null path or URI is written as NULL, so one call can clear the local file record.
        if (localPath == null) _stmt.bindNull(1) else _stmt.bindString(1, localPath)
        if (localUri == null) _stmt.bindNull(2) else _stmt.bindString(2, localUri)
        _stmt.bindString(3, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateLocalFile.release(_stmt)
        }
    }


    /**
     * The prefix lets a query with renamed columns reuse this mapping. getColumnIndexOrThrow
     * throws when a column is missing, so the SELECT must return all 14 columns.
     */
    private fun __entityCursorConverter_Attachment(cursor: Cursor, prefix: String = ""): Attachment {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfServerId = getColumnIndexOrThrow(cursor, prefix + "serverId")
        val _cursorIndexOfType = getColumnIndexOrThrow(cursor, prefix + "type")
        val _cursorIndexOfFileName = getColumnIndexOrThrow(cursor, prefix + "fileName")
        val _cursorIndexOfDisplayName = getColumnIndexOrThrow(cursor, prefix + "displayName")
        val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, prefix + "title")
        val _cursorIndexOfMimeType = getColumnIndexOrThrow(cursor, prefix + "mimeType")
        val _cursorIndexOfSize = getColumnIndexOrThrow(cursor, prefix + "size")
        val _cursorIndexOfUrl = getColumnIndexOrThrow(cursor, prefix + "url")
        val _cursorIndexOfDownloadUrl = getColumnIndexOrThrow(cursor, prefix + "downloadUrl")
        val _cursorIndexOfExternalFileId = getColumnIndexOrThrow(cursor, prefix + "externalFileId")
        val _cursorIndexOfStorage = getColumnIndexOrThrow(cursor, prefix + "storage")
        val _cursorIndexOfLocalPath = getColumnIndexOrThrow(cursor, prefix + "localPath")
        val _cursorIndexOfLocalUri = getColumnIndexOrThrow(cursor, prefix + "localUri")
        // id, type and storage are read without a null check. Every other column becomes null when
        // it holds SQL NULL.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpServerId = if (cursor.isNull(_cursorIndexOfServerId)) null else cursor.getString(_cursorIndexOfServerId)
        val _tmpType = cursor.getString(_cursorIndexOfType)
        val _tmpFileName = if (cursor.isNull(_cursorIndexOfFileName)) null else cursor.getString(_cursorIndexOfFileName)
        val _tmpDisplayName = if (cursor.isNull(_cursorIndexOfDisplayName)) null else cursor.getString(_cursorIndexOfDisplayName)
        val _tmpTitle = if (cursor.isNull(_cursorIndexOfTitle)) null else cursor.getString(_cursorIndexOfTitle)
        val _tmpMimeType = if (cursor.isNull(_cursorIndexOfMimeType)) null else cursor.getString(_cursorIndexOfMimeType)
        // Size is read as a Long, the same type insertAll binds it with.
        val _tmpSize = if (cursor.isNull(_cursorIndexOfSize)) null else cursor.getLong(_cursorIndexOfSize)
        val _tmpUrl = if (cursor.isNull(_cursorIndexOfUrl)) null else cursor.getString(_cursorIndexOfUrl)
        val _tmpDownloadUrl = if (cursor.isNull(_cursorIndexOfDownloadUrl)) null else cursor.getString(_cursorIndexOfDownloadUrl)
        val _tmpExternalFileId = if (cursor.isNull(_cursorIndexOfExternalFileId)) null else cursor.getString(_cursorIndexOfExternalFileId)
        // Storage text is turned back into its value by the same converter family that the writes
        // rely on.
        val _tmpStorage = JsonConverter.parseAttachmentStorage(cursor.getString(_cursorIndexOfStorage))
        val _tmpLocalPath = if (cursor.isNull(_cursorIndexOfLocalPath)) null else cursor.getString(_cursorIndexOfLocalPath)
        val _tmpLocalUri = if (cursor.isNull(_cursorIndexOfLocalUri)) null else cursor.getString(_cursorIndexOfLocalUri)
        // Named arguments tie each column to its field, so the mapping does not depend on the
        // constructor's parameter order.
        return Attachment(
            id = _tmpId,
            serverId = _tmpServerId,
            type = _tmpType,
            fileName = _tmpFileName,
            displayName = _tmpDisplayName,
            title = _tmpTitle,
            mimeType = _tmpMimeType,
            size = _tmpSize,
            url = _tmpUrl,
            downloadUrl = _tmpDownloadUrl,
            externalFileId = _tmpExternalFileId,
            storage = _tmpStorage,
            localPath = _tmpLocalPath,
            localUri = _tmpLocalUri
        )
    }

}
