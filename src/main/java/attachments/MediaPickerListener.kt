package attachments

import app.model.SyncItem

/**
 * Receives the files picked for a post: each one is handed on once it was added to the list of attachments.
 */
interface MediaPickerListener {
    fun onUploadAdded(upload: SyncItem)
}
