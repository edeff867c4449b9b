package dao

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Updates the upload queue entry of an attachment once the attachment's file is known.
 */
class ProcessUploadTask(val database: CoyoMemoryDatabase) {

    /** Gives the upload of attachment [attachmentId] the link the file was stored under. */
    fun updateUploadTaskLink(link: String, attachmentId: String) {
        database.syncDao().updateAttachmentLink(link, attachmentId)
    }
}
