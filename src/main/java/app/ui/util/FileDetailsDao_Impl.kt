/*
 * Reads one file_details row by id and turns it into a FileDetails. It uses a pooled one-argument
 * query and a cursor converter. Permissions come back from JSON text through a JsonConverter
 * instance. Nothing here writes to the table.
 */
package app.ui.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.FileDetails

class FileDetailsDao_Impl(__db: RoomDatabase) : FileDetailsDao(__db) {

    private val __db: RoomDatabase = __db

    private val __jsonConverter: JsonConverter = JsonConverter()



    /**
     * Returns the first row for the id, or null when no row matches. The cursor and the pooled
     * query are released in the finally block whether or not conversion throws.
     */
    override fun getFileDetails(id: String): FileDetails? {
        val _sql = "SELECT * FROM file_details WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_FileDetails(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }


    /**
     * All ten column indexes are resolved before any value is read, so a missing column throws
     * before conversion starts. The prefix is put before every column name and defaults to empty,
     * as used by getFileDetails.
     */
    private fun __entityCursorConverter_FileDetails(cursor: Cursor, prefix: String = ""): FileDetails {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfSenderId = getColumnIndexOrThrow(cursor, prefix + "senderId")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, prefix + "name")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfContentType = getColumnIndexOrThrow(cursor, prefix + "contentType")
        val _cursorIndexOfDownloadPath = getColumnIndexOrThrow(cursor, prefix + "downloadPath")
        val _cursorIndexOfModified = getColumnIndexOrThrow(cursor, prefix + "modified")
        val _cursorIndexOfFolder = getColumnIndexOrThrow(cursor, prefix + "folder")
        val _cursorIndexOfCommentCount = getColumnIndexOrThrow(cursor, prefix + "commentCount")
        val _cursorIndexOfPermissions = getColumnIndexOrThrow(cursor, prefix + "permissions")
        // id is read with no null check, as FileDetails takes it as a value.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        val _tmpSenderId = if (cursor.isNull(_cursorIndexOfSenderId)) null else cursor.getString(_cursorIndexOfSenderId)
        val _tmpName = if (cursor.isNull(_cursorIndexOfName)) null else cursor.getString(_cursorIndexOfName)
        val _tmpDescription = if (cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
        val _tmpContentType = if (cursor.isNull(_cursorIndexOfContentType)) null else cursor.getString(_cursorIndexOfContentType)
        val _tmpDownloadPath = if (cursor.isNull(_cursorIndexOfDownloadPath)) null else cursor.getString(_cursorIndexOfDownloadPath)
        // modified is read with getLong and no isNull check, unlike the other optional columns, so
        // FileDetails always gets a number here.
        val _tmpModified = cursor.getLong(_cursorIndexOfModified)
        // folder keeps three states: NULL gives null, 0 gives false and any other integer gives
        // true.
        val _tmpFolder = if (cursor.isNull(_cursorIndexOfFolder)) null else cursor.getInt(_cursorIndexOfFolder) != 0
        val _tmpCommentCount = if (cursor.isNull(_cursorIndexOfCommentCount)) null else cursor.getInt(_cursorIndexOfCommentCount)
        // permissions are stored as JSON text; a NULL column skips the parser and gives null.
        val _tmpPermissions = if (cursor.isNull(_cursorIndexOfPermissions)) null else __jsonConverter.parsePermissions(cursor.getString(_cursorIndexOfPermissions))
        return FileDetails(
            id = _tmpId,
            senderId = _tmpSenderId,
            name = _tmpName,
            description = _tmpDescription,
            contentType = _tmpContentType,
            downloadPath = _tmpDownloadPath,
            modified = _tmpModified,
            folder = _tmpFolder,
            commentCount = _tmpCommentCount,
            permissions = _tmpPermissions
        )
    }

}
