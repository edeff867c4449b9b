package app.sync

import app.content.SuspendUtils
import app.model.SyncItem
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import dao.ContactDao

/**
 * Adds the time in seconds, e.g. "86400" for a day, that the backend keeps a temporary upload.
 */
internal fun MultipartBody.Builder.addValue(seconds: String): MultipartBody.Builder =
    addFormDataPart("ttl", seconds)

/** The job of the upload of [fileUpload], run by [deferred]. */
internal fun UploadJob(fileUpload: SyncItem, deferred: Deferred<UploadRequestBody?>): UploadJob =
    UploadJob(fileUpload, deferred as Deferred<*>)

/** Runs the avatar or cover upload that [block] builds, retrying it after network failures. */
internal suspend fun SuspendUtils.runUpload(block: () -> UploadAvatarOrCover) =
    runSuspend { block()() }

/** Uploads the avatar or cover of the user [userId]; there is no upload without a user. */
internal suspend fun CoyoApiInterface.uploadAvatarOrCover(userId: String?, type: String, body: MultipartBody) =
    uploadAvatarOrCover(requireNotNull(userId) { "No user to upload the image for" }, type, body)

/** Stores the uploaded avatar of the contact [contactId]; without one nothing is stored. */
internal fun ContactDao.updateAvatar(avatar: String, contactId: String?) {
    if (contactId != null) updateAvatar(avatar, contactId)
}

internal fun ContactDao.updateCover(cover: String, contactId: String?) {
    if (contactId != null) updateCover(cover, contactId)
}
