/*
 * Uploads one item as an avatar or cover image in a multipart form request. On success, it stores
 * the returned hash for the contact in the local database. The request body built by the uploads
 * interactor is attached as the listener of the item's upload job and is also returned to the
 * caller. An unsuccessful response throws UnsuccessfulRequestException before the database is
 * touched.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.model.SyncItem
import java.net.URLEncoder
import java.util.Locale
import okhttp3.MultipartBody.Builder as MultipartBuilder
import okhttp3.MultipartBody as MultipartPayload
import okhttp3.MultipartBody.Part as FormParts
import app.content.ImageType

class UploadAvatarOrCover(private val baseUploader: UploadManager, private val imageType: ImageType, private val item: SyncItem, private val uriHash: String?) {
    private val uploadJobs = baseUploader.uploadJobs

    private val contactDao = baseUploader.contactDao

    private val uploadsInteractor = baseUploader.uploadsInteractor

    private val path = item.path

    operator suspend fun invoke(): UploadRequestBody {
        // A path still starting with content is rejected before any request is made.
        if (path?.startsWith("content") == true) {
            throw IllegalArgumentException("Copying file to local app dir failed")
        }
        val name = item.name ?: ""

        val fileMimeType = baseUploader.resolveMimeType(item)

        val uploadRequestBody = uploadsInteractor.resolve(fileMimeType, path, item.isTemp())

        uploadJobs.get(item.id)?.apply { this.listener = uploadRequestBody }

        // The lowercased enum name is sent as the type, for example AVATAR becomes avatar.
        val type = imageType.name.lowercase(Locale.US)

        val avatarPart = MultipartBuilder().apply {
            setType(MultipartPayload.FORM)
            addValue(86400.toString())
            addPart(FormParts.createFormData("file", URLEncoder.encode(name, "UTF-8"), uploadRequestBody))
        }.build()
        uploadsInteractor.coyoApi.uploadAvatarOrCover(
                uriHash,
                type,
                avatarPart,
        ).let { response ->
            if (!response.isSuccessful()) throw UnsuccessfulRequestException

            when (imageType) {
                // Only the hash that matches the uploaded image type is saved. A null body or a
                // null field leaves the database unchanged.
                ImageType.AVATAR -> response.body()?.avatar?.let { uploadedHash ->
                    contactDao.updateAvatar(uploadedHash, uriHash)
                }

                ImageType.COVER -> response.body()?.cover?.let { uploadedHash ->
                    contactDao.updateCover(uploadedHash, uriHash)
                }
            }
        }
        return uploadRequestBody
    }

}
