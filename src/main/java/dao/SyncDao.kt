/*
 * Declares Room access to the file_upload table: REPLACE inserts of one or many SyncItem rows,
 * lookups by id or message id, a live query for one id, the list of unfinished uploads, a link
 * update and a delete by id.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model.SyncItem
import io.reactivex.Observable

/**
 * The uploads of picked files (file_upload), from the picked content to the stored file.
 */
@Dao
abstract class SyncDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(upload: SyncItem)

    /**
     * Declared with REPLACE insertion like insert, so it also adds a row that has no stored
     * counterpart and rewrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(upload: SyncItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(uploads: List<SyncItem>)

    @Query("SELECT * FROM file_upload WHERE id = ?")
    abstract fun getUpload(id: String): SyncItem?

    @Query("SELECT * FROM file_upload WHERE id = ?")
    abstract fun observeUpload(id: String): Observable<List<SyncItem>>

    @Query("SELECT * FROM file_upload WHERE messageId = ?")
    abstract fun findByMessageId(messageId: String): List<SyncItem>

    /**
     * Both conditions must hold: no upload time and a state other than UPLOADED.
     */
    @Query("SELECT * FROM file_upload WHERE uploaded IS NULL AND uploadState != 'UPLOADED'")
    abstract fun getPendingUploads(): List<SyncItem>

    /**
     * The link is the first argument and the row id the second, matching ?1 and ?2.
     */
    @Query("UPDATE file_upload SET link = ?1 WHERE id = ?2")
    abstract fun updateAttachmentLink(link: String, id: String)

    @Query("DELETE FROM file_upload WHERE id = ?")
    abstract fun deleteUpload(id: String)
}
