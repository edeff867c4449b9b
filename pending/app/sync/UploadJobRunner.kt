package app.sync

import app.data.SyncItem
import com.bumptech.glide.c_2
import java.util.concurrent.CancellationException

private class UploadJobRunner(private val owner: UploadManager, private val upload: SyncItem) {
    suspend fun run(): Any? =
        try {
            c_2.v { UploadFileTask(owner, upload).run() }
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
