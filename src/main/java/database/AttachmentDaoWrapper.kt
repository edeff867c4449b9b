package database

import app.errors.ErrorViewModel
import app.main.Uniqizer
import app.model.SyncItem
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import dao.MediaDao
import dao.SyncDao
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Keeps the attachments of messages and the uploads of picked files. Every change of an upload
 * is stored at once, so a restarted upload resumes from its last state.
 */
class AttachmentDaoWrapper(
    database: CoyoDatabase,
    private val scheduler: Scheduler,
    errorHandler: ErrorViewModel,
    uniqizer: Uniqizer
) {

    @JvmField
    val attachmentDao: MediaDao = database.mediaDao()

    @JvmField
    val uploadDao: SyncDao = database.syncDao()

    /** The same dao as [uploadDao]. */
    val fileUploadDao: SyncDao
        get() = uploadDao

    /**
     * The attachment as stored, each time it changes; an empty list while it is not stored.
     */
    fun loadAttachment(id: String): Observable<List<Attachment>> =
        attachmentDao.loadAttachment(id).subscribeOn(scheduler)

    /**
     * Stores the upload in the given state and returns the stored copy.
     */
    fun updateState(upload: SyncItem, state: UploadState): SyncItem {
        val updated = upload.copy(state = state)
        uploadDao.update(updated)
        return updated
    }

    /**
     * Stores what the content provider told of the picked file and returns the stored copy.
     */
    fun updateFileInfo(upload: SyncItem, size: Long?, name: String, mimeType: String): SyncItem {
        val updated = upload.copy(bytes = size, originalName = name, mimeType = mimeType)
        uploadDao.update(updated)
        return updated
    }
}
