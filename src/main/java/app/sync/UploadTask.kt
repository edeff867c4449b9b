package app.sync

import app.model.SyncItem

/**
 * Runs one upload: copies the file, builds its body and sends it.
 */
class UploadTask(private val uploader: UploadManager, private val upload: SyncItem) {
    suspend operator fun invoke(): UploadRequestBody = UploadFileTask(uploader, upload).run()
}
