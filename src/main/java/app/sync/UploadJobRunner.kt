package app.sync

import app.model.SyncItem
import app.content.SuspendUtils
import java.util.concurrent.CancellationException

private class UploadJobRunner(private val owner: UploadManager, private val upload: SyncItem) {
    suspend fun run(): Any? =
        try {
            SuspendUtils.runSuspend { UploadFileTask(owner, upload).run() }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown instead of reported, so a cancelled job ends as cancelled.
            throw ex
        } catch (ex: Throwable) {
            owner.errorHandler.handle(ex)
            Unit
        } finally {
            // cleanup
            owner.uploadJobs.remove(upload.id)
            owner.uploadsLiveData.postValue(owner.uploadJobs)
        }
}

/** Runs the upload of [upload] for [owner]: a failure is reported, and the job is dropped at the end. */
internal suspend fun runUploadJob(owner: UploadManager, upload: SyncItem): Any? = UploadJobRunner(owner, upload).run()
