/*
 * Binds one attachment message to a bubble view in a channel timeline and fetches its preview
 * image. bind first drops the work left from the item shown before: the coroutine job, the preview
 * observers, the preview channel and any pending image request. It then observes the attachment's
 * preview for this channel, marks the preview area as processing, posts a runnable that requests
 * the image and observes the attachment's transfer state. loadPreview picks the first known source
 * of the file and loads it into an ImageTarget that sets the bubble's status to ready or failed.
 * The holder also follows its owner's lifecycle: ON_CREATE gives it a fresh job, and ON_DESTROY
 * cancels the job and the preview channel.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import chat.BaseAttachmentViewHolder
import chat.ChannelPreviewUpdate
import chat.GifPreviewLoader
import chat.OnClickTimelineItemAuthorListener
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.errors.ErrorViewModel
import images.ImageLoader
import imaging.ImageTarget
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import store.AttachmentMessage
import time.TimeRenderer
import app.sync.AttachmentRepository
import app.sync.PreviewManager
import app.chat.ui.AttachmentBubbleView
import widget.PreviewStatus

internal class AttachmentWithPreviewMessageViewHolder(
    context: Context,
    onAvatarClicked: OnClickTimelineItemAuthorListener,
    gifPreviewLoader: GifPreviewLoader,
    private val channelId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val errorHandler: ErrorViewModel,
    timeRenderer: TimeRenderer,
    channelType: ChannelType,
    private val previewManager: PreviewManager,
    private val fileTransferManager: AttachmentRepository,
    private val dispatcher: CoroutineContext
) :
    BaseAttachmentViewHolder(
        context,
        AttachmentMessageCallbacks(onAvatarClicked, gifPreviewLoader, context, imageLoader),
        timeRenderer,
        channelType
    ), LifecycleObserver, CoroutineScope {

    /** The view of the message's attachment with its preview. */
    val contentView: android.view.View
        get() = itemView

    /**
     * Has unlimited capacity; it is recreated on every bind and cancelled on rebind and on
     * ON_DESTROY.
     */
    private var previewChannel: Channel<Any>? = null
    /**
     * Preview stream of the bound attachment; its observers are removed on rebind so updates for
     * an earlier item no longer reach this reused holder.
     */
    private var previewLiveData: LiveData<Pair<Int, Long>>? = null
    /**
     * Pending image request, kept so it can be cleared before a new request starts or a new item
     * is bound.
     */
    private var imageTarget: ImageTarget? = null
    /**
     * Transfer state of the bound attachment, kept so the observer can be detached from it before
     * the next item is observed.
     */
    private var fileTransferState: LiveData<FileTransferState>? = null
    /**
     * A SupervisorJob keeps one failed child from cancelling the others; it is replaced rather
     * than reused, because a cancelled job takes no new children.
     */
    private var job: CompletableJob = SupervisorJob()

    private val fileTransferObserver = Observer<FileTransferState> {

    }

    init {
        // Registration makes the owner call the annotated clear and initialize methods on
        // ON_DESTROY and ON_CREATE.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        job.cancel()
        previewChannel?.cancel()
    }

    /**
     * Read anew on each launch, so coroutines started after a rebind join whichever job is
     * current.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        job = SupervisorJob()
    }

    override fun bind(item: AttachmentMessage) {
        super.bind(item)

        // Nothing more is bound when the base bind left no message.
        val m = message ?: return
        val view = itemView as AttachmentBubbleView
        val attachment = m.attachment

        view.setAttachment(attachment)

        // Bestehende Anforderungen aufräumen
        job.cancel()
        // Replaced right after cancel, because the cancelled job would reject every coroutine
        // launched for the new item.
        job = SupervisorJob()
        previewLiveData?.removeObservers(lifecycleOwner)
        previewChannel?.cancel()
        imageTarget?.let {
            imageLoader.requestManager.clear(it)
        }
        previewChannel = Channel(Channel.UNLIMITED)

        // Vorschau-Bild anfordern
        val attachmentId = attachment.id
        // Without an id no preview is observed, but the image is still requested below.
        if (attachmentId != null) {
            // asLiveData turns the preview flow into LiveData bound to lifecycleOwner, and
            // ChannelPreviewUpdate receives each update for this holder.
            previewLiveData = previewManager.observePreview(channelId, attachmentId).asLiveData().apply {
                observe(lifecycleOwner, ChannelPreviewUpdate(this@AttachmentWithPreviewMessageViewHolder))
            }
        }

        // Vorschaubereich sperren
        view.setPreviewStatus(PreviewStatus.PROCESSING)

        // Bild anfordern
        view.post(PostAttachmentRunnable(this, attachment))

        // Vorgang observieren
        fileTransferState?.removeObserver(fileTransferObserver)
        // The shared observer was detached from the previous state above, so it follows only the
        // current attachment.
        val liveData = fileTransferManager.observeState(attachment)
        liveData.observe(lifecycleOwner, fileTransferObserver)
        fileTransferState = liveData
    }

    /** Shows [status] in the preview area of the bubble. */
    fun showPreviewStatus(status: PreviewStatus) {
        (itemView as AttachmentBubbleView).setPreviewStatus(status)
    }

    /**
     * Requests the image of the bound attachment, from the device when the file is there and
     * from the backend otherwise, and shows it in the bubble when it arrives.
     */
    fun loadPreview() {
        // Returns quietly when no message is bound.
        val attachment = message?.attachment ?: return
        val view = itemView as AttachmentBubbleView
        // Local copies come before remote addresses: localUri, then localPath, then url, then
        // downloadUrl. With only url and downloadUrl set, url is loaded.
        val source = attachment.localUri ?: attachment.localPath ?: attachment.url ?: attachment.downloadUrl
        if (source == null) {
            view.setPreviewStatus(PreviewStatus.FAILED)
            return
        }
        // Clearing the previous target cancels its request before the new one starts.
        imageTarget?.let { imageLoader.requestManager.clear(it) }
        val target = ImageTarget(
            { drawable ->
                view.preview = drawable
                // A null drawable empties the preview but leaves the status as it was.
                if (drawable != null) view.setPreviewStatus(PreviewStatus.READY)
            },
            { view.setPreviewStatus(PreviewStatus.FAILED) }
        )
        imageTarget = target
        imageLoader.requestManager.load(source).into(target)
    }
}
