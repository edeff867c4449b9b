/*
 * Holds the state behind a channel screen: paged messages, unread counts, voice recording, uploads
 * and the names of attached files. Database and network work runs as coroutines on dbDispatcher
 * under a SupervisorJob. Rx streams from the DAO wrappers are de-duplicated, debounced by 150 ms,
 * moved to the main thread scheduler and exposed as LiveData. Every send goes through send, which
 * builds a Message and hands it to the channel repository; an uploaded file is sent only after its
 * upload ends in state UPLOADED, together with a SHA-256 of its bytes. onCleared discards a
 * running recording, cancels the job, invalidates the paged data source and clears the Rx
 * subscriptions.
 */
package com.quaranix.messenger.android.feature.channel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import bubble.MessageDiff
import com.quaranix.miko.engage.android.R
import database.AttachmentDaoWrapper
import channel.ChannelDaoWrapper
import db.ContactRepository
import app.database.MessageDaoWrapper
import app.errors.ErrorViewModel
import app.deeplink.FeatureManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.Channel
import model.MessageAttachment
import model.MessageStatus
import org.joda.time.DateTime
import app.content.ChannelRepository
import app.json.SessionStore
import time.TimeRenderer
import app.sync.AttachmentRepository
import app.sync.UploadManager
import app.community.TranslationsRepository
import app.main.ContactUtils
import app.main.FileHelper
import util.PendingQueue
import app.main.Uniqizer
import app.json.getUserId

internal class ChannelViewModel(
    private val voiceRecordingFilePath: String,
    val sharedPrefsStorage: SessionStore,
    private val mainThreadScheduler: Scheduler,
    private val dbScheduler: Scheduler,
    private val dbExecutor: Executor,
    private val errorHandler: ErrorViewModel,
    private val uniqizer: Uniqizer,
    private val fileUploader: UploadManager,
    private val fileTransferManager: AttachmentRepository,
    private val attachmentDaoWrapper: AttachmentDaoWrapper,
    private val timeRenderer: TimeRenderer,
    private val contactUtils: ContactUtils,
    private val messageDaoWrapper: MessageDaoWrapper,
    private val channelDaoWrapper: ChannelDaoWrapper,
    private val contactRepository: ContactRepository,
    private val dbDispatcher: CoroutineContext,
    private val featureManager: FeatureManager,
    private val channelsRepository: ChannelRepository,
    private val translationsRepository: TranslationsRepository,
    private val fileHelper: FileHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    /**
     * Read once from the saved state under the key channelId; the unread stream and every send and
     * upload of this model use it.
     */
    private val channelId: String = savedStateHandle.get<String>("channelId") ?: ""

    private var job: CompletableJob = SupervisorJob()

    // Mit dieser Variable zeigen wir an, ob die Sprachnachricht aufgezeichnet wird oder nicht.
    val isRecording = MutableLiveData<Boolean>().apply { value = false }

    val recordingEnabled = MutableLiveData<Boolean>().apply { value = true }

    /**
     * File name of the current recording; the path mapping, cancelRecording and sendVoiceMessage
     * all read it and do nothing while it is unset.
     */
    private val recordingName = MutableLiveData<String>()

    /**
     * Recomputed whenever recordingName changes, and only while the mapped LiveData has an
     * observer.
     */
    private val voiceMessagePath = recordingName.map { recordingName ->
        File(voiceRecordingFilePath, recordingName).path
    }

    fun cancelRecording() {
        // The file is deleted only if it exists; postValue lets this run off the main thread.
        recordingName.value?.let { File(voiceRecordingFilePath, it).path }?.let {
            File(it).let { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        isRecording.postValue(false)
    }


    private val fileTooLarge = MutableLiveData<Boolean>()

    /**
     * The paged query is created on first access.
     */
    val messages by lazy {
        messageDaoWrapper.getPagedMessages(channelId)
    }

    fun uploadFile(e2eMessage: Boolean, uri: Uri) {
        // An oversized file only sets fileTooLarge and starts no upload.
        if (fileHelper.getSize(uri) > MAX_FILE_UPLOAD_SIZE) {
            fileTooLarge.value = true
            return
        }

        // One unique id names both the upload's message and the message sent afterwards, which is
        // how sendUploaded finds the upload.
        val senderHash = uniqizer.uniqueId()
        // Runs on dbDispatcher; sendUploaded waits for the upload job before anything is sent.
        launch { fileUploader.upload(channelId, senderHash, uri, e2eMessage); sendUploaded(senderHash) }
    }

    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job

    /**
     * Emits only when the data changes and after 150 ms without a newer value; if the observer
     * lags, only the latest item is kept.
     */
    fun getChannelWithContacts(channelId: String) =
        channelDaoWrapper.getChannelWithAllContacts(channelId)
            .distinctUntilChanged()
            .debounce(150, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    private val pendingUploads = PendingQueue<Pair<String, Uri>>()

    val uploadProgress = MutableLiveData<UploadProgress?>()

    /**
     * The unread messages of this channel for the user, counted as the size of each emitted list.
     */
    val unreadCount = channelDaoWrapper.getUnreadMessages(channelId, sharedPrefsStorage.getUserId())
        .distinctUntilChanged()
        .debounce(150, TimeUnit.MILLISECONDS)
        .map { unread -> unread.size.toLong() }
        .observeOn(mainThreadScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    val pendingMessages = PendingQueue<String>()

    // Bestimmt, ob Autor und/oder Status zu einer Nachricht angezeigt werden
    fun compareMessages(messageAttachment: MessageAttachment, otherMessageAttachment: MessageAttachment):
            MessageDiff {
        // Starts from showing author and status. The diff narrows only when the neighbour is
        // non-empty, by the same author and of the same type, and the status is equal and neither
        // NOT_DELIVERED nor SENDING. Then only the status is shown if the rendered times differ,
        // and nothing if they match. Example: two messages by one author with the same settled
        // status, rendered as the same time, give None.
        var diff = MessageDiff.AuthorAndStatus
        if (otherMessageAttachment != MessageAttachment.EMPTY &&
            otherMessageAttachment.author == messageAttachment.author
        ) {
            val otherMessage = otherMessageAttachment.message
            val message = messageAttachment.message
            if (otherMessage.type == message.type) {
                val status = message.status
                if (status != MessageStatus.NOT_DELIVERED && status != MessageStatus.SENDING) {
                    if (status == otherMessage.status) {
                        // Times are compared as rendered text, so two messages seconds apart count
                        // as equal when they render alike.
                        diff = if (timeRenderer.render(DateTime(otherMessage.created)) !=
                            timeRenderer.render(DateTime(message.created))
                        ) MessageDiff.Status else MessageDiff.None
                    }
                }
            }
        }
        return diff
    }

    fun sendVoiceMessage() {
        recordingName.value?.let {
            // Uri.parse of a plain path gives a uri without a scheme.
            val recordedFile = Uri.parse(File(voiceRecordingFilePath, it).path)
            val senderHash = uniqizer.uniqueId()
            launch { fileUploader.uploadVoiceMessage(channelId, senderHash, recordedFile, it, true) }
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * A blank user id opens no session and returns Channel.EMPTY. Otherwise Single.using opens a
     * session per subscription and closes it when the load ends or is disposed.
     */
    fun loadChannel(channelId: String): Single<Channel> =
        with(sharedPrefsStorage.getUserId()) {
            if (isNotBlank()) {
                Single.using(
                    { channelsRepository.openSession() },
                    { session -> session.loadChannel(channelId, this) },
                    { session -> session.close() }
                )
            } else {
                Single.just(Channel.EMPTY)
            }
        }

    /**
     * Same pipeline as unreadCount, but for any channel id and using the count query.
     */
    fun getUnreadCount(channelId: String) = sharedPrefsStorage.getUserId().let { userId ->
        channelDaoWrapper.getUnreadMessageCount(channelId, userId)
            .distinctUntilChanged()
            .debounce(150, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    private val archivedMessage: LiveData<String> = translationsRepository.getStringLiveData(R.string.messaging_channel_archived)

    private val noPermissionTitle: LiveData<String> =
        translationsRepository.getStringLiveData(R.string.shared_no_permission_title)

    override fun onCleared() {
        // Laufende Aufnahme verwerfen
        if (isRecording.value == true) {
            cancelRecording()
        }

        job.cancel()
        job = SupervisorJob()

        // Invalidating makes the paged list drop its current data source.
        messages.value?.dataSource?.invalidate()

        // clear disposes the subscriptions but keeps the container usable.
        disposables.clear()
    }

    companion object {
        /**
         * Limit compared with fileHelper.getSize in uploadFile.
         */
        private const val MAX_FILE_UPLOAD_SIZE = 1073741824L
    }

    /** The colleagues in the chat besides the user, as last announced. */
    val memberIds = androidx.lifecycle.MutableLiveData<List<String>>()

    /** Takes [ids] as the colleagues in the chat besides the user. */
    suspend fun updateMembers(ids: List<String>) {
        // postValue lets callers on any thread update the members.
        memberIds.postValue(ids)
    }

    /** Sends [text] as a message of the channel; the stored answer shows in [messages]. */
    fun sendText(text: String) = send(uniqizer.uniqueId(), text, emptyList())

    private fun send(id: String, text: String?, uploads: List<app.messaging.MessageWithUploads.Upload>) {
        // hasAttachments is true exactly when uploads are given; the creation time is the device
        // clock.
        val message = app.model.Message(id, null, channelId, text, null, null, null,
            System.currentTimeMillis(), sharedPrefsStorage.getUserId(), 0L, null, uploads.isNotEmpty(), false)
        launch {
            // Failures are reported through errorHandler instead of propagating out of the
            // coroutine.
            try {
                channelsRepository.sendMessage(app.messaging.MessageWithUploads(message, uploads))
            } catch (e: Exception) {
                errorHandler.handleError(e)
            }
        }
    }

    /**
     * Once the upload of the file for the message [senderHash] ended, sends that message with the
     * file, named by its upload's uid and the SHA-256 of its bytes; a failed upload sends nothing.
     */
    private suspend fun sendUploaded(senderHash: String) {
        // Finds the upload job whose message id equals senderHash, reading the shared map under
        // its monitor.
        val job = synchronized(fileUploader.uploadJobs) { fileUploader.uploadJobs.values.firstOrNull { it.fileUpload.messageId == senderHash } }
        // runCatching keeps a failed or cancelled upload from throwing here; the stored state
        // checked below decides whether anything is sent.
        job?.let { runCatching { it.deferred.await() } }
        // Only an upload stored as UPLOADED is sent; otherwise the function returns and no message
        // goes out.
        val upload = attachmentDaoWrapper.uploadDao.findByMessageId(senderHash)
            .firstOrNull { it.state == com.quaranix.messenger.android.io.model.UploadState.UPLOADED } ?: return
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        // Reads the file in 8192-byte chunks and hashes only the bytes actually read; read returns
        // -1 at end of stream.
        File(upload.localUri).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a 64-character
        // string.
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        // The upload's uid doubles as its objectId, and the message reuses senderHash as its id
        // and carries no text.
        send(senderHash, null, listOf(app.messaging.MessageWithUploads.Upload(upload.copy(objectId = upload.uid, sha256 = sha256))))
    }

    /** The names of the files of the messages that carry some, by message id. */
    val attachmentNames = MutableLiveData<Map<String, List<String>>>(emptyMap())

    /** Looks up the names of the files of those [shown] messages whose names are not known yet. */
    fun loadAttachmentNames(shown: List<app.model.Message?>) {
        // Of messages a (has files, names known), b (has files) and c (no files), only b is looked
        // up.
        val missing = shown.filterNotNull().filter { it.hasAttachments == true && it.id !in attachmentNames.value.orEmpty() }.map { it.id }
        if (missing.isEmpty()) return
        launch {
            // Each file is named by its displayName, else its fileName, else empty text.
            val found = missing.associateWith { id -> attachmentDaoWrapper.attachmentDao.findByMessageId(id).map { it.displayName ?: it.fileName.orEmpty() } }
            // The read and the write happen together on the main thread, so no other main-thread
            // merge falls between them; newly found entries replace equal keys.
            withContext(kotlinx.coroutines.Dispatchers.Main) { attachmentNames.value = attachmentNames.value.orEmpty() + found }
        }
    }

    /** Deletes one's own [message] at the backend, then from the stored messages. */
    fun deleteMessage(message: app.model.Message) {
        launch {
            try {
                // Uses serverId when set and the local id otherwise.
                val response = channelsRepository.api.deleteChatMessage(sharedPrefsStorage.getUserId(), message.serverId ?: message.id)
                // Throwing sends a failed response to errorHandler and leaves the stored message
                // unchanged.
                if (!response.isSuccessful) throw com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
                // Stores a copy flagged deleted, with no attachments.
                messageDaoWrapper.saveMessages(emptyList(), mapOf(message.copy(deleted = true) to emptyList()))
            } catch (e: Exception) {
                errorHandler.handleError(e)
            }
        }
    }

    /** Marks the channel read for the user at the backend. */
    fun markRead(event: model.ChannelReadEvent) {
        // Kept in disposables so onCleared disposes the request.
        disposables.add(channelsRepository.api.markChannelRead(event.userId, event.channelId)
            .subscribe({ }, { errorHandler.handleError(it) }))
    }

    /** The single channel with [contactId]; the backend creates it when there is none yet. */
    fun singleChannelWith(contactId: String): Single<com.quaranix.messenger.android.io.model.receive.ChannelResponse> =
        channelsRepository.createSingleChannel(app.model.Contact(contactId, ""))
            .map { it as com.quaranix.messenger.android.io.model.receive.ChannelResponse }
}
