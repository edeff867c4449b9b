/*
 * Declares the queries on stored message attachments and on the like counts kept in file_details.
 * The plain reads return lists, loadAttachment returns an Observable, and the updates each change
 * one row picked by id. insertAll is marked @Transaction, so storing a batch and linking it to its
 * message happen together or not at all.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import io.reactivex.Observable

/**
 * The attachments of messages (attachment) and the like counts of files.
 */
@Dao
abstract class MediaDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Takes the id as ?1 and the like count as ?2. It only updates an existing file_details row,
     * so an unknown id changes nothing.
     */
    @Query("UPDATE file_details SET likeCountResponse = ?2 WHERE id = ?1")
    abstract fun upsert(id: String, likeCount: LikeCountResponse)

    /**
     * Stores the attachments of the message messageId.
     */
    @Transaction
    abstract fun insertAll(attachments: List<Attachment>, messageId: String, channelId: String?)

    /**
     * Returns an empty list when the message has no attachments.
     */
    @Query("SELECT * FROM attachment WHERE messageId = ?")
    abstract fun findByMessageId(messageId: String): List<Attachment>

    /**
     * Filters on id, so each emitted list holds at most the rows with that id, and is empty when
     * none is stored.
     */
    @Query("SELECT * FROM attachment WHERE id = ?")
    abstract fun loadAttachment(id: String): Observable<List<Attachment>>

    /**
     * The link comes first (?1) and the id second (?2), so callers must pass them in that order.
     */
    @Query("UPDATE attachment SET url = ?1 WHERE id = ?2")
    abstract fun updateAttachmentLink(link: String, id: String)

    /**
     * Passing null for either value writes NULL into that column.
     */
    @Query("UPDATE attachment SET localPath = ?1, localUri = ?2 WHERE id = ?3")
    abstract fun updateLocalFile(localPath: String?, localUri: String?, id: String)
}
