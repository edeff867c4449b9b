package app.sync

import app.content.ImageType
import app.model.SyncItem
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * Starts an upload unless an upload job with the same id is already registered, then
 * waits for it. The check and the registration happen under the UploadManager lock.
 * Owner: UploadManager.
 */
internal class StartUploadJob(
    private val uploadManager: UploadManager,
    private val uploadRequest: SyncItem,
    private val uploadId: String,
    private val source: ImageType
) {
    suspend fun run() {
        // The lock covers check, registration and start, so two calls with one id cannot both
        // create a job.
        synchronized(uploadManager) {
            if (uploadManager.uploadJobs.containsKey(uploadRequest.id)) {
                // A duplicate id gets an already completed deferred and does not wait for the
                // running upload.
                return@synchronized CompletableDeferred(Unit)
            } else {
                // Lazy, so the upload body cannot run before the job is registered and posted.
                val deferred = uploadManager.async(start = CoroutineStart.LAZY) {
                    ChannelRefreshJob(uploadManager, source, uploadRequest, uploadId).run()
                }
                val uploadJobs = uploadManager.uploadJobs
                uploadJobs[uploadRequest.id] = UploadJob(uploadRequest, deferred)
                uploadManager.uploadsLiveData.postValue(uploadJobs)
                deferred.start()
                // Awaited after the lock is released; suspending inside synchronized is not
                // allowed.
                return@synchronized deferred
            }
        }.await()
    }
}
