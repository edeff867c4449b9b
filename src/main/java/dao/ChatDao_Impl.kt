/*
 * Reads the file_upload rows of one channel from the Room database passed in, and holds a shared
 * statement that deletes them. findByChannel binds the channel id into a pooled query, walks the
 * cursor and turns each row into a SyncItem through the private converter. The cursor is closed
 * and the query returned to its pool even when a row fails to convert, so a bad row throws without
 * leaking either.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.model.SyncItem
import com.quaranix.messenger.android.io.model.UploadState

/**
 * Each instance keeps its own compiled delete statement, so it should live as long as the database
 * it wraps.
 */
class ChatDao_Impl(__db: RoomDatabase) : ChatDao(__db) {

    private val __db: RoomDatabase = __db

    /**
     * Callers acquire this statement, bind the channel id at position 1, execute it and release it
     * again; between acquire and release no other caller gets the same compiled statement.
     */
    override val deleteByChannelStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM file_upload WHERE channelId = ?"
    }


    override fun findByChannel(channelId: String): List<SyncItem> {
        val _sql = "SELECT * FROM file_upload WHERE channelId = ?"
        // The pooled query has room for one argument, the channel id, and must be released after
        // use, which the finally block does.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, channelId)
        // Throws when the thread is inside a suspending transaction, because this method blocks
        // while the query runs.
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // The cursor's row count sizes the list up front; a channel with no files gives an
            // empty list, never null.
            val _result = ArrayList<SyncItem>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_SyncItem(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }


    /**
     * Columns are looked up by name plus prefix, so the query's column order does not matter, but
     * a missing column makes getColumnIndexOrThrow throw. Nullable columns are checked with isNull
     * first so SQL NULL becomes Kotlin null rather than an empty string or zero.
     */
    private fun __entityCursorConverter_SyncItem(cursor: Cursor, prefix: String = ""): SyncItem {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfLocalUri = getColumnIndexOrThrow(cursor, prefix + "localUri")
        val _cursorIndexOfOriginalName = getColumnIndexOrThrow(cursor, prefix + "originalName")
        val _cursorIndexOfMimeType = getColumnIndexOrThrow(cursor, prefix + "mimeType")
        val _cursorIndexOfBytes = getColumnIndexOrThrow(cursor, prefix + "bytes")
        val _cursorIndexOfMessageId = getColumnIndexOrThrow(cursor, prefix + "messageId")
        val _cursorIndexOfChannelId = getColumnIndexOrThrow(cursor, prefix + "channelId")
        val _cursorIndexOfUid = getColumnIndexOrThrow(cursor, prefix + "uid")
        val _cursorIndexOfObjectId = getColumnIndexOrThrow(cursor, prefix + "objectId")
        val _cursorIndexOfSha256 = getColumnIndexOrThrow(cursor, prefix + "sha256")
        val _cursorIndexOfLink = getColumnIndexOrThrow(cursor, prefix + "link")
        val _cursorIndexOfUploadState = getColumnIndexOrThrow(cursor, prefix + "uploadState")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfUploaded = getColumnIndexOrThrow(cursor, prefix + "uploaded")
        val _cursorIndexOfPending = getColumnIndexOrThrow(cursor, prefix + "pending")
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri)
        val _tmpOriginalName = if (cursor.isNull(_cursorIndexOfOriginalName)) null else cursor.getString(_cursorIndexOfOriginalName)
        val _tmpMimeType = if (cursor.isNull(_cursorIndexOfMimeType)) null else cursor.getString(_cursorIndexOfMimeType)
        val _tmpBytes = if (cursor.isNull(_cursorIndexOfBytes)) null else cursor.getLong(_cursorIndexOfBytes)
        val _tmpMessageId = if (cursor.isNull(_cursorIndexOfMessageId)) null else cursor.getString(_cursorIndexOfMessageId)
        val _tmpChannelId = if (cursor.isNull(_cursorIndexOfChannelId)) null else cursor.getString(_cursorIndexOfChannelId)
        val _tmpUid = if (cursor.isNull(_cursorIndexOfUid)) null else cursor.getString(_cursorIndexOfUid)
        val _tmpObjectId = if (cursor.isNull(_cursorIndexOfObjectId)) null else cursor.getString(_cursorIndexOfObjectId)
        val _tmpSha256 = if (cursor.isNull(_cursorIndexOfSha256)) null else cursor.getString(_cursorIndexOfSha256)
        val _tmpLink = if (cursor.isNull(_cursorIndexOfLink)) null else cursor.getString(_cursorIndexOfLink)
        // The stored text must name an UploadState constant exactly; any other value makes valueOf
        // throw and aborts the whole findByChannel call.
        val _tmpUploadState = UploadState.valueOf(cursor.getString(_cursorIndexOfUploadState))
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpUploaded = if (cursor.isNull(_cursorIndexOfUploaded)) null else cursor.getLong(_cursorIndexOfUploaded)
        // pending is stored as an integer: 0 reads as false, any other value, such as 1, reads as
        // true.
        val _tmpPending = cursor.getInt(_cursorIndexOfPending) != 0
        // The uploaded column is passed as uploadedAt and uploadState as state, so renaming either
        // side must keep this mapping in step.
        return SyncItem(
            id = _tmpId,
            localUri = _tmpLocalUri,
            originalName = _tmpOriginalName,
            mimeType = _tmpMimeType,
            bytes = _tmpBytes,
            messageId = _tmpMessageId,
            channelId = _tmpChannelId,
            uid = _tmpUid,
            objectId = _tmpObjectId,
            sha256 = _tmpSha256,
            link = _tmpLink,
            state = _tmpUploadState,
            created = _tmpCreated,
            uploadedAt = _tmpUploaded,
            pending = _tmpPending
        )
    }

}
