package r

import app.content.ImageType
import app.model.SyncItem
import app.sync.StartUploadJob
import app.sync.UploadManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.runBlocking

/**
 * Uploads a new avatar or cover image of the user when subscribed, as a job of the upload queue:
 * it is tried again after network failures, and a failure is reported there. Emits once the
 * upload is over.
 */
class ImageUploadAction(
    private val fileUploader: UploadManager,
    private val fileUpload: SyncItem,
    private val userId: String,
    private val imageType: ImageType
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            runBlocking { StartUploadJob(fileUploader, fileUpload, userId, imageType).run() }
            emitter.onSuccess(Unit)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
