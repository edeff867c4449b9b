/*
 * Carries out SyncDao on the file_upload table. insert, update and insertAll all go through one
 * INSERT OR REPLACE adapter inside a transaction, while the link update and the delete use shared
 * prepared statements. Reads turn each row into a SyncItem with __entityCursorConverter_SyncItem,
 * which mirrors the fifteen columns the adapter binds. observeUpload keeps its bound query for
 * RxRoom reruns, while the other reads release theirs in finally.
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
import app.model.SyncItem
import com.quaranix.messenger.android.io.model.UploadState
import io.reactivex.Observable
import java.util.concurrent.Callable

class SyncDao_Impl(__db: RoomDatabase) : SyncDao(__db) {

    private val __db: RoomDatabase = __db


    /**
     * The column order in createQuery fixes bind indexes 1 to 15; each nullable field becomes SQL
     * NULL when absent.
     */
    private val __insertionAdapterOfSyncItem: EntityInsertionAdapter<SyncItem> = object : EntityInsertionAdapter<SyncItem>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `file_upload` (`id`,`localUri`,`originalName`,`mimeType`,`bytes`,`messageId`,`channelId`,`uid`,`objectId`,`sha256`,`link`,`uploadState`,`created`,`uploaded`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SyncItem) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.localUri)
            val _tmpOriginalName = entity.originalName
            if (_tmpOriginalName == null) statement.bindNull(3) else statement.bindString(3, _tmpOriginalName)
            val _tmpMimeType = entity.mimeType
            if (_tmpMimeType == null) statement.bindNull(4) else statement.bindString(4, _tmpMimeType)
            val _tmpBytes = entity.bytes
            if (_tmpBytes == null) statement.bindNull(5) else statement.bindLong(5, _tmpBytes)
            val _tmpMessageId = entity.messageId
            if (_tmpMessageId == null) statement.bindNull(6) else statement.bindString(6, _tmpMessageId)
            val _tmpChannelId = entity.channelId
            if (_tmpChannelId == null) statement.bindNull(7) else statement.bindString(7, _tmpChannelId)
            val _tmpUid = entity.uid
            if (_tmpUid == null) statement.bindNull(8) else statement.bindString(8, _tmpUid)
            val _tmpObjectId = entity.objectId
            if (_tmpObjectId == null) statement.bindNull(9) else statement.bindString(9, _tmpObjectId)
            val _tmpSha256 = entity.sha256
            if (_tmpSha256 == null) statement.bindNull(10) else statement.bindString(10, _tmpSha256)
            val _tmpLink = entity.link
            if (_tmpLink == null) statement.bindNull(11) else statement.bindString(11, _tmpLink)
            // state is never null, so uploadState always holds an enum name, which
            // getPendingUploads compares with the literal 'UPLOADED'.
            statement.bindString(12, entity.state.name)
            statement.bindLong(13, entity.created)
            // uploadedAt goes into the uploaded column, the one getPendingUploads tests for NULL.
            val _tmpUploaded = entity.uploadedAt
            if (_tmpUploaded == null) statement.bindNull(14) else statement.bindLong(14, _tmpUploaded)
            // pending is stored as 1 or 0 and read back as true for any non-zero value.
            statement.bindLong(15, if (entity.pending) 1L else 0L)
        }
    }

    /**
     * ?1 is the link and ?2 the id, so updateAttachmentLink binds them in that order.
     */
    private val __preparedStmtOfUpdateAttachmentLink: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE file_upload SET link = ?1 WHERE id = ?2"
    }

    private val __preparedStmtOfDeleteUpload: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM file_upload WHERE id = ?"
    }

    /**
     * With REPLACE a row with a conflicting key is dropped and this item written in full, so
     * fields left null in the new item become NULL.
     */
    override fun insert(upload: SyncItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfSyncItem.insert(upload)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs exactly the same insertion as insert, so an item not stored yet is added, and every
     * column is rewritten, not only changed ones.
     */
    override fun update(upload: SyncItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfSyncItem.insert(upload)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * One transaction for the list, so one failing row rolls back the whole batch.
     */
    override fun insertAll(uploads: List<SyncItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfSyncItem.insert(uploads)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the first matching row, or null when no upload has this id.
     */
    override fun getUpload(id: String): SyncItem? {
        val _sql = "SELECT * FROM file_upload WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) __entityCursorConverter_SyncItem(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Emits a list that is empty while no row has this id and reruns the query whenever
     * file_upload changes, so callers see the row appear, change and disappear.
     */
    override fun observeUpload(id: String): Observable<List<SyncItem>> {
        val _sql = "SELECT * FROM file_upload WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        return RxRoom.createObservable(__db, arrayOf("file_upload"), object : Callable<List<SyncItem>> {
            override fun call(): List<SyncItem> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _result = ArrayList<SyncItem>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_SyncItem(_cursor))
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
     * All uploads of one message in no set order, since the query has no ORDER BY; empty when
     * there are none.
     */
    override fun findByMessageId(messageId: String): List<SyncItem> {
        val _sql = "SELECT * FROM file_upload WHERE messageId = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, messageId)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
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
     * A row is returned only when uploaded IS NULL and uploadState is not UPLOADED: a row in any
     * other state with no upload time is returned, while an UPLOADED row, or any row with an
     * upload time, is not.
     */
    override fun getPendingUploads(): List<SyncItem> {
        val _sql = "SELECT * FROM file_upload WHERE uploaded IS NULL AND uploadState != 'UPLOADED'"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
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
     * Changes only the link column of one row, in its own transaction; an id with no row changes
     * nothing, and the shared statement is released in the outer finally.
     */
    override fun updateAttachmentLink(link: String, id: String) {
        __db.assertNotSuspendingTransaction()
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

    /**
     * Deletes by id only; an unknown id deletes nothing.
     */
    override fun deleteUpload(id: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteUpload.acquire()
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
            __preparedStmtOfDeleteUpload.release(_stmt)
        }
    }


    /**
     * Finds each column by name, so a missing column makes getColumnIndexOrThrow throw. id,
     * localUri, uploadState, created and pending are read without a NULL check, matching the
     * adapter, which always binds them.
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
        // UploadState.valueOf throws IllegalArgumentException for a stored name that no constant
        // carries.
        val _tmpUploadState = UploadState.valueOf(cursor.getString(_cursorIndexOfUploadState))
        val _tmpCreated = cursor.getLong(_cursorIndexOfCreated)
        val _tmpUploaded = if (cursor.isNull(_cursorIndexOfUploaded)) null else cursor.getLong(_cursorIndexOfUploaded)
        val _tmpPending = cursor.getInt(_cursorIndexOfPending) != 0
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
