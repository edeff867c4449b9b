package app.sync

import app.content.ImageType
import com.bumptech.glide.c_2
import java.util.concurrent.CancellationException

/**
 * Runs the upload for [channelRequest], reports failures and always removes the request from the pending uploads.
 */
internal class ChannelRefreshJob internal constructor(
    private val syncManager: UploadManager,
    private val imageType: ImageType,
    private val channelRequest: SyncItem,
    private val channelId: String,
) {
    suspend fun run() {
        try {
            c_2.v {
                UploadAvatarOrCover(
                    syncManager, imageType, channelRequest, channelId
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported
            // below.
            throw e
        } catch (e: Throwable) {
            syncManager.errorHandler.d(e)
        } finally {
            // Runs on success, failure and cancellation, so the request never stays among pending
            // uploads.
            syncManager.uploadJobs.remove(channelRequest.id)
            syncManager.uploadsLiveData.postValue(syncManager.uploadJobs)
        }
    }
}
