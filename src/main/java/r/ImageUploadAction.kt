package r

import app.content.ImageType
import app.model.SyncItem
import app.sync.UploadAvatarOrCover
import app.sync.UploadManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.runBlocking

/**
 * Uploads a new avatar or cover image of the user when subscribed, and emits the upload's body
 * once done.
 */
class ImageUploadAction(
    private val fileUploader: UploadManager,
    private val fileUpload: SyncItem,
    private val userId: String,
    private val imageType: ImageType
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val body = runBlocking { UploadAvatarOrCover(fileUploader, imageType, fileUpload, userId)() }
            emitter.onSuccess(body)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
