package app.sync

import android.net.Uri
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashMap
import androidx.lifecycle.MutableLiveData
import app.content.MediaFileResolver
import app.errors.ErrorViewModel
import app.model.SyncItem
import database.AttachmentDaoWrapper
import dao.ContactDao
import kotlin.coroutines.CoroutineContext

/**
 * UploadManager is responsible for uploading file attachments. Every upload runs in its own
 * lazily started [kotlinx.coroutines.Deferred], tracked in [UploadManager.uploadJobs].
 */
class UploadManager(
    val dispatcher: CoroutineContext,
    val dbScheduler: io.reactivex.Scheduler,
    val uploadsInteractor: MediaFileResolver,
    val attachmentDaoWrapper: AttachmentDaoWrapper,
    val errorHandler: ErrorViewModel,
    val mimeTypeGuesser: MimeTypeGuesser,
    val storageHandler: UploadFileHelper,
    val contactDao: ContactDao
) : CoroutineScope {

    var supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Read on every access, so coroutines started after clearAll() swaps supervisorJob run under
     * the new job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + supervisorJob

    /**
     * The map keeps insertion order and is synchronized per call. The same instance is handed to
     * uploadsLiveData, so observers read the live map.
     */
    val uploadJobs: MutableMap<String, UploadJob> = Collections.synchronizedMap(LinkedHashMap<String, UploadJob>())

    val uploadsLiveData = MutableLiveData<Map<String, UploadJob>>().also {
        it.value = uploadJobs
        // A no-op observer that is never removed, so this LiveData always has an observer.
        it.observeForever { }
    }

    var uploadChannel: SendChannel<SyncItem>? = null

    var uploadWatcher: io.reactivex.internal.observers.LambdaObserver<*>? = null

    /**
     * A null, blank or generic "application/octet-stream" type counts as unknown and is guessed
     * from the file path. Any other value is kept as given.
     */
    fun resolveMimeType(fileUpload: SyncItem): String {
        val mimeType = fileUpload.mimeType
        return if (mimeType.isNullOrBlank() || mimeType == "application/octet-stream") {
            mimeTypeGuesser.guessMimeType(fileUpload.filePath)
        } else {
            mimeType
        }
    }

    /**
     * Uploads the file behind [uri] for a message of [channelId]; [senderHash] ties the upload to
     * the message that will carry it. [e2eMessage] tells whether that message is end-to-end
     * encrypted; the file goes up the same way.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun upload(channelId: String, senderHash: String, uri: Uri, e2eMessage: Boolean) {
        startUpload(
            SyncItem(
                localUri = uri.toString(),
                originalName = uri.lastPathSegment,
                messageId = senderHash,
                channelId = channelId,
                pending = true
            )
        )
    }

    /** Uploads the recorded voice message [uri], named [name], for a message of [channelId]. */
    suspend fun uploadVoiceMessage(channelId: String, senderHash: String, uri: Uri, name: String, e2eMessage: Boolean) {
        startUpload(
            SyncItem(
                localUri = uri.toString(),
                originalName = name,
                mimeType = VOICE_MESSAGE_MIME_TYPE,
                messageId = senderHash,
                channelId = channelId,
                pending = true
            )
        )
    }

    /** Uploads [upload], an attachment already recorded on its screen. */
    fun upload(upload: SyncItem) = startUpload(upload)

    fun startUpload(upload: SyncItem) {
        // Checking and inserting under one lock means a repeated call with the same id does
        // nothing while the entry exists.
        synchronized(this) {
            if (!uploadJobs.containsKey(upload.id)) {
                // Started lazily, only after the job is stored in uploadJobs and posted, so the
                // entry exists before the upload body runs.
                val deferred = async(start = CoroutineStart.LAZY) {
                    UploadTask(this@UploadManager, upload)()
                }

                val uploadJob = UploadJob(
                    fileUpload = upload,
                    deferred = deferred
                )

                uploadJobs[upload.id] = uploadJob
                uploadsLiveData.postValue(uploadJobs)
                uploadJob.deferred.start()
            }
        }

    }

    /**
     * Suspending function that performs the actual upload. An API call is made to upload the SyncItem.
     * On success, the upload is persisted with the uid returned by the server.
     * @param fileUpload      a file upload
     * @param body          the request body containing this file
     * @param encodedFileName  the name of the file, URL-encoded before it is sent
     */
    suspend fun performUpload(
        fileUpload: SyncItem,
        body: okhttp3.RequestBody,
        encodedFileName: String
    ) {
        // Marked UPLOADING before the request, so observers see the state while the call is in
        // flight.
        attachmentDaoWrapper.updateState(fileUpload, UploadState.UPLOADING)
        val multipartBuilder = okhttp3.MultipartBody.Builder()
        multipartBuilder.setType(okhttp3.MultipartBody.FORM)
        multipartBuilder.addValue(86400.toString())
        // URLEncoder encodes spaces as '+', so "a b.txt" is sent as "a+b.txt".
        val encodedMessage = URLEncoder.encode(encodedFileName, "UTF-8")
        val partBody = okhttp3.MultipartBody.Part.createFormData("file", encodedMessage, body)
        multipartBuilder.addPart(partBody)
        val request = multipartBuilder.build()
        val response = uploadsInteractor.api.uploadFile(request)
        timber.log.Timber.d(response.toString())
        if (response.isSuccessful) {
            // A successful response with no body leaves the stored item unchanged.
            response.body()?.let {
                attachmentDaoWrapper.uploadDao.update(
                    fileUpload.copy(
                        uid = it.uid,
                        uploadedAt = System.currentTimeMillis(),
                        state = UploadState.UPLOADED
                    )
                )
            }

        } else {
            // Persists ERROR before throwing, so the deferred completes exceptionally with the
            // state already saved.
            attachmentDaoWrapper.updateState(fileUpload, UploadState.ERROR)
            throw UnsuccessfulRequestException
        }
    }

    /**
     * If a request body exists, only its cancelled flag is set. Otherwise the deferred is
     * cancelled. The entry stays in uploadJobs, and an unknown id does nothing.
     */
    fun cancelUpload(upload: SyncItem) {
        uploadJobs[upload.id]?.let { uploadJob ->
            uploadJob.requestBody?.let { body ->
                body.cancelled.set(true)
            } ?: run {
                uploadJob.deferred.cancel()
            }
        }
    }

    /**
     * Null when there is no job for the id, or it has no request body yet.
     */
    fun getUploadLiveData(uploadId: String): MutableLiveData<Float>? {
        return uploadJobs[uploadId]?.let { uploadJob ->
            uploadJob.requestBody?.let { body ->
                body.progress
            }
        }
    }

    /** Uploads [fileUpload] with the request body [body] under the file name [fileName]. */
    suspend fun performUpload(body: okhttp3.RequestBody, fileName: String, fileUpload: SyncItem) =
        performUpload(fileUpload, body, fileName)

    /** The store of the uploads, as the upload tasks read it. */
    val attachmentDao: AttachmentDaoWrapper
        get() = attachmentDaoWrapper

    /** Guesses the mime type of files the provider does not tell. */
    val mimeTypeResolver: MimeTypeGuesser
        get() = mimeTypeGuesser

    /** The store of the uploads; its fileUploadDao reads the file_upload table. */
    val database: AttachmentDaoWrapper
        get() = attachmentDaoWrapper

    /** Hands the stored uploads to the upload queue; see [registerInNetwork]. */
    val uploadTracker: UploadManager
        get() = this

    /** Starts each upload sent to [uploadChannel], in the order they were sent. */
    suspend fun consumeUploads(channel: kotlinx.coroutines.channels.ReceiveChannel<SyncItem>) {
        for (upload in channel) {
            // A row read before its job ended is uploaded by now; its job is gone, so it is skipped here.
            if (database.fileUploadDao.getUpload(upload.id)?.state == UploadState.UPLOADED) continue
            startUpload(upload)
        }
    }

    /** The uploads that have no job yet and did not fail. */
    fun getItemsToBeUploaded(uploads: List<SyncItem>): List<SyncItem> =
        uploads.filter { it.state != UploadState.ERROR && !uploadJobs.containsKey(it.id) }

    /** Sends the uploads that still wait to [uploadChannel]; nothing is sent while it is closed. */
    fun registerInNetwork(uploads: List<SyncItem>) {
        getItemsToBeUploaded(uploads).forEach { uploadChannel?.trySend(it) }
    }

    fun clearAll() {
        uploadChannel?.close()
        uploadChannel = null
        uploadWatcher?.let { io.reactivex.internal.disposables.DisposableHelper.dispose(it) }
        uploadWatcher = null
        // Cancelling the supervisor cancels every upload started from this scope. A cancelled job
        // cannot take new children, so a fresh SupervisorJob replaces it.
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
        uploadJobs.clear()
        // Posts a new empty map rather than uploadJobs. The next startUpload posts uploadJobs
        // again.
        uploadsLiveData.postValue(emptyMap())
    }

    companion object {
        /** The type voice messages are recorded in. */
        const val VOICE_MESSAGE_MIME_TYPE = "audio/mp4"
    }
}
