/*
 * Wraps one avatar or cover upload for a sync item so that, whatever the outcome, the item leaves
 * the manager's uploadJobs and the updated collection is posted to uploadsLiveData for observers.
 */
package app.sync

import app.content.ImageType
import app.content.SuspendUtils
import java.util.concurrent.CancellationException
import app.model.SyncItem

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
            SuspendUtils.runUpload {
                UploadAvatarOrCover(
                    syncManager, imageType, channelRequest, channelId
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // upload failure.
            throw e
        } catch (e: Throwable) {
            syncManager.errorHandler.report(e)
        } finally {
            syncManager.uploadJobs.remove(channelRequest.id)
            syncManager.uploadsLiveData.postValue(syncManager.uploadJobs)
        }
    }
}
