package app.sync

import app.model.SyncItem

/**
 * Runs one upload: copies the file, builds its body and sends it, trying again after a network
 * failure; a failed upload is reported, gives no body, and its job is dropped.
 */
class UploadTask(private val uploader: UploadManager, private val upload: SyncItem) {
    suspend operator fun invoke(): UploadRequestBody? = runUploadJob(uploader, upload) as? UploadRequestBody
}
