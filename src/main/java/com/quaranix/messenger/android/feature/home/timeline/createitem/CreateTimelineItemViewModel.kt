package com.quaranix.messenger.android.feature.home.timeline.createitem

import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.miko.engage.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import database.AttachmentDaoWrapper
import app.errors.ErrorViewModel
import app.content.LinkPreviewFetcher
import app.content.TimelineInteractor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import postcreation.CreateItemState
import app.community.TranslationsRepository
import app.sync.UploadManager
import app.main.AnalyticsTracker
import app.main.FileHelper
import util.SingleLiveEvent
import app.main.Uniqizer
import app.home.HomeViewModel2
import java.util.LinkedHashSet
import android.net.Uri
import app.model.SyncItem
import com.quaranix.messenger.android.io.model.UploadState

@HiltViewModel
class CreateTimelineItemViewModel @Inject constructor(
    val timelineInteractor: TimelineInteractor,
    val viewModelErrorHandler: ErrorViewModel,
    coroutineCtx: CoroutineContext,
    fileUploader: UploadManager,
    val attachmentDaoWrapper: AttachmentDaoWrapper,
    uniqizer: Uniqizer,
    val linkPreviewInteractor: LinkPreviewFetcher,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
    fileHelper: FileHelper
) : HomeViewModel2(
    uniqizer,
    fileUploader,
    attachmentDaoWrapper,
    coroutineCtx,
    translationsRepository,
    fileHelper
) {
    /**
     * Starts in EDITING so the post item is enabled as soon as the menu exists.
     */
    val status = SingleLiveEvent<CreateItemState>().apply { value = CreateItemState.EDITING }

    /**
     * Missing arguments become empty strings. An empty timelineType is not "personal", so the
     * title falls back to senderName.
     */
    val senderId: String = savedStateHandle.get<String>("senderId") ?: ""
    val senderName: String = savedStateHandle.get<String>("senderName") ?: ""
    val timelineType: String = savedStateHandle.get<String>("timelineType") ?: ""

    // region link previews
    val linkPreviews = MutableLiveData<List<LinkPreviewResponse>>().apply { value = emptyList() }
    /**
     * The list starts empty, so this is false at first and the preview list stays hidden until a
     * preview is added.
     */
    val hasLinkPreviews: LiveData<Boolean> = linkPreviews.map { it.isNotEmpty() }
    /**
     * Insertion-ordered set: removing the same preview twice records it once, keeping the first
     * position.
     */
    val pendingLinkPreviews = LinkedHashSet<LinkPreviewResponse>()
    // endregion

    var currentJob: Job? = null

    val createFailedMessage = getString(R.string.timeline_create_item_failed)
    val shareHintText = getString(R.string.timeline_share_something)

    /** The text of [resId] in the user's language. */
    fun getString(@androidx.annotation.StringRes resId: Int) = liveString(resId)

    /** The files and images picked for the post. */
    val attachments: LiveData<List<SyncItem>> = pendingAttachments.map { it.orEmpty().toList() }

    /** Whether a picked file is still uploading; the post waits for it. */
    val uploadProgress: LiveData<Boolean> = pendingAttachments.map { picked ->
        picked.orEmpty().any { it.state != UploadState.UPLOADED && it.state != UploadState.ERROR }
    }

    /** Adds the file at [uri] to the post; [upload] starts its upload at once. */
    fun addAttachment(upload: Boolean, uri: Uri) {
        val item = SyncItem(localUri = uri.toString(), originalName = uri.lastPathSegment)
        val picked = ArrayList(pendingAttachments.value.orEmpty())
        picked.add(item)
        pendingAttachments.value = picked
        if (upload) sendUpload(item)
    }

    /** Adds the image or file the keyboard committed into the text to the post. */
    fun addAttachment(upload: Boolean, content: androidx.core.view.inputmethod.InputContentInfoCompat) =
        addAttachment(upload, content.contentUri)

    /** Tells the screen the post was created; it closes with the result that reloads the timeline. */
    val created = SingleLiveEvent<Boolean>()

    /** Whether [text] and the picked files make a post: some text or a file, none still uploading, not sent yet. */
    fun canPost(text: String): Boolean = status.value == CreateItemState.EDITING && uploadProgress.value != true &&
        (text.isNotBlank() || !attachments.value.isNullOrEmpty())

    /**
     * Posts [message] by [authorId] with the uploaded files on the sender's timeline; a refused post goes back to
     * editing with [createFailedMessage].
     */
    suspend fun createPost(authorId: String, message: String) {
        val files = pendingAttachments.value.orEmpty().mapNotNull { attachmentDaoWrapper.uploadDao.getUpload(it.id)?.uid }
        val response = timelineInteractor.createTimelineItem(CreateTimelinePostRequest(senderId, authorId, message, files))
        if (response.isSuccessful) {
            created.postValue(true)
        } else {
            status.postValue(CreateItemState.EDITING)
            failed.postValue(true)
        }
    }

    /**
     * Shows the previews of the links in [text], as the backend makes them; a preview the user removed stays
     * away. Nothing is asked while the links stay the same.
     */
    fun updateLinkPreviews(text: String) {
        val urls = android.util.Patterns.WEB_URL.toRegex().findAll(text).map { it.value }
            .filter { it.startsWith("http://") || it.startsWith("https://") }.distinct().toList()
        if (urls == previewedUrls) return
        previewedUrls = urls
        currentJob?.cancel()
        if (urls.isEmpty()) {
            linkPreviews.value = emptyList()
            return
        }
        currentJob = launch {
            @Suppress("UNCHECKED_CAST")
            val previews = (linkPreviewInteractor.fetchLinkPreviews(urls)?.body() as? List<LinkPreviewResponse>).orEmpty()
            linkPreviews.postValue(previews.filter { preview -> pendingLinkPreviews.none { it.url == preview.url } })
        }
    }

    private var previewedUrls: List<String> = emptyList()

    /** The last post was refused. */
    val failed = SingleLiveEvent<Boolean>()

    /**
     * Uploads the picked file [upload]: it is recorded as an upload first, and once the upload ended the picked
     * files show its state (uploaded with its uid, or failed).
     */
    fun sendUpload(upload: SyncItem) {
        val uploader = attachmentUploader ?: return
        launch {
            // Started with the insert: the inserted row wakes the upload queue, which must find this job.
            withContext(Dispatchers.IO) {
                attachmentDaoWrapper.uploadDao.insert(upload)
                uploader.startUpload(upload)
            }
            runCatching { uploader.uploadJobs[upload.id]?.deferred?.await() }
            val stored = withContext(Dispatchers.IO) { attachmentDaoWrapper.uploadDao.getUpload(upload.id) } ?: return@launch
            withContext(Dispatchers.Main) {
                pendingAttachments.value = ArrayList(pendingAttachments.value.orEmpty().map { if (it.id == stored.id) stored else it })
            }
        }
    }
}
