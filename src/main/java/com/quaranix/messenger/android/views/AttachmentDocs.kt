/*
 * Row view for one attachment that shows its name, a size-and-type line and a file icon, and
 * opens, downloads or cancels the file when the action button is tapped. bindAttachment points the
 * transferStatus mediator at the attachment's state LiveData from fileTransferManager, dropping
 * the previous attachment's source. An empty observer tied to the view's lifecycle keeps the
 * mediator active, and handleAttachmentClick branches on the value it mirrors. Downloads run as
 * coroutines in a main-thread scope whose children are cancelled on detach. The view is its own
 * CoroutineScope and LifecycleOwner, and init takes its dependencies from the application
 * component.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.sync.AttachmentRepository
import com.quaranix.miko.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.di2.ApplicationComponent
import app.databinding.AttachmentDocItemBinding
import files.FileTypes
import icons.FileIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.deeplink.DeepLinkRouter
import app.ui.handlers.FileSharingManager
import transfer.Available
import transfer.Cached
import transfer.FileTransferManager
import transfer.Loading
import app.transfer.Started
import transfer.TransferStatus
import app.chat.ui.ViewAnimations
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class AttachmentDocs(context: Context, val attrs: AttributeSet?) : LinearLayout(context, attrs),
    CoroutineScope,
    LifecycleOwner {
    /**
     * Does nothing until transferStatus holds a value, and nothing for Attachment.EMPTY. For
     * Available or Cached, a downloaded file is opened once the state LiveData delivers a value;
     * otherwise the attachment's url, when present, goes to the router. For Started or Loading,
     * the WorkManager work tagged with the attachment id is cancelled. Any other status starts a
     * download.
     */
    private fun handleAttachmentClick(attachment: Attachment) {
        when (transferStatus.value ?: return) {
            Available, Cached ->

                if (attachment != Attachment.EMPTY) {
                    if (attachment.isDownloaded()) {
                        val state = fileTransferManager.observeState(attachment)
                        // The observer removes itself on its first value, so the file opens once
                        // per tap.
                        state.observe(this, object : Observer<TransferStatus> {
                            override fun onChanged(value: TransferStatus) {
                                state.removeObserver(this)
                                fileSharingManager.openAttachment(attachment)
                            }
                        })
                    } else if (attachment != Attachment.EMPTY) {
                        attachment.url?.let { urlNavigator.route(it) }
                    }
                }

            is Started, Loading ->
                if (attachment != Attachment.EMPTY) {
                    val stateLiveData = MutableLiveData<Unit>()
                    fileTransferManager.workManager.cancelAllWorkByTag(attachment.id)
                    stateLiveData.setValue(Unit)
                    stateLiveData.observe(this) {}
                }

            else ->

                if (attachment != Attachment.EMPTY) {
                    // Runs in this view's scope, so it is cancelled when the view leaves the
                    // window.
                    launch { fileTransferManager.download(attachment) }
                }
        }
    }

    @Inject
    lateinit var attachmentDao: AttachmentRepository

    @Inject
    lateinit var fileSharingManager: FileSharingManager

    @Inject
    lateinit var fileTransferManager: FileTransferManager

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var clickListenerAttached: Boolean = false

    /**
     * Undoes the addSource of the latest bind, so a rebound row stops mirroring the previous
     * attachment's state.
     */
    private var removeStateSource: (() -> Unit)? = null

    private val urlNavigator: DeepLinkRouter by lazy {
        DeepLinkRouter(context)
    }

    private val descriptionVisible: Boolean

    private val maxLines: Int

    /**
     * Mirrors the state of the attachment bound last; handleAttachmentClick reads it.
     */
    private val transferStatus: MediatorLiveData<TransferStatus> = MediatorLiveData()

    // An active observer keeps the mediator collecting its sources
    private val statusObserver = Observer<TransferStatus> { }

    val binding: AttachmentDocItemBinding

    /** The state of the attachment's upload, fed by the upload under way. */
    val uploadStatus = MediatorLiveData<upload.UploadStatus>()

    /** Hides the download, retry and open buttons, where the attachment is only listed. */
    var iconsHidden: Boolean = false

    init {
        val descriptionVisibleDefault: Boolean = true
        // descriptionVisible defaults to true and maxLines to 1. The TypedArray must be recycled
        // after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachmentDocInput, 0, 0)
        descriptionVisible =
            typedArray.getBoolean(R.styleable.AttachmentDocInput_descriptionVisible, descriptionVisibleDefault)
        maxLines = typedArray.getInt(R.styleable.AttachmentDocInput_maxLines, 1)
        typedArray.recycle()
        orientation = VERTICAL
        binding = AttachmentDocItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The view's members come from the app's singleton component.
        ((context.applicationContext as? com.quaranix.messenger.android.CoyoApplication)?.generatedComponent() as? app.di2.ApplicationComponent)?.let {
            attachmentDao = it.attachmentRepositoryProvider.get()
            fileTransferManager = it.fileTransferManagerProvider.get()
            fileSharingManager = FileSharingManager(context)
        }
    }

    init {
        // The graph builds no view component: a row takes the singletons it injects from the
        // application's component.
        val component = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as ApplicationComponent
        attachmentDao = component.attachmentRepositoryProvider.get()
        fileTransferManager = attachmentDao
        fileSharingManager = FileSharingManager(context)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren leaves the scope's job active, so coroutines launched after the view is
        // attached again still run.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Uses the lifecycle of whatever FragmentComponentManager.findActivity returns for the context. The cast throws
     * ClassCastException if that is not a LifecycleOwner.
     */
    override val lifecycle: Lifecycle get() {
        val context: Any? = FragmentComponentManager.findActivity(context)
        return (context as LifecycleOwner).lifecycle
    }

    fun bindAttachment(attachment: Attachment) {
        binding.attachmentName.ellipsize = TextUtils.TruncateAt.MIDDLE

        binding.attachmentName.setMaxLines(maxLines)

        val observeState = fileTransferManager.observeState(attachment)

        removeStateSource?.invoke()
        removeStateSource = { transferStatus.removeSource(observeState) }
        transferStatus.addSource(observeState) {
            // Forwards only values unequal to the current one, so observers are not notified of
            // repeats.
            if (it != transferStatus.getValue())
                transferStatus.setValue(it)
        }

        // Repeat binds pass the same observer with the same lifecycle owner, which LiveData
        // accepts.
        transferStatus.observe(this, statusObserver)

        val fileExtension: String? = attachment.fileName

        val localFilename: String? = attachment.displayName

        // The displayed name uses displayName and falls back to fileName.
        binding.attachmentName.text = localFilename ?: fileExtension

        // The type is the text after the last dot of fileName, uppercased. "a.b.pdf" gives PDF, a
        // name without a dot gives an empty type, and only a null fileName gives BIN.
        var description: String? = fileExtension?.substringAfterLast('.', "") ?: "bin"

        description = description?.uppercase(Locale.US)
        val fileSize: Long? = attachment.size
        // A positive size is put in front of the type with a bullet; a null or zero size leaves
        // only the type.
        if (fileSize != null && fileSize > 0)
            description = String.format("%s \u2022 %s", Formatter.formatFileSize(context, fileSize), description)
        binding.attachmentDescription.text = description
        val icon: Int
        // Each bind where clickListenerAttached is false sets a new listener, so a tap handles the
        // attachment of the latest such bind.
        if (!clickListenerAttached)
            binding.attachmentAction.setOnClickListener {
                handleAttachmentClick(attachment)
            }

        // The icon comes from the file type derived from fileName.
        val extension = FileTypes.fromFileName(attachment.fileName)

        icon = FileIcons.iconFor(extension, false)

        binding.attachmentIcon.setImageResource(icon)

        ViewAnimations.setVisible(binding.attachmentDescription, descriptionVisible)
    }

    /** Shows [attachment] in this row. */
    fun bind(attachment: Attachment) = bindAttachment(attachment)

    /** The attachments of this row, as the list callbacks add to it: it shows one, the last one added. */
    val adapter: AttachmentDocs
        get() = this

    /** Shows [attachment] in this row instead of the one shown. */
    fun addItem(attachment: Attachment) = bindAttachment(attachment)

    companion object {
        /** A tap on the row [docs] showing [attachment]: opens, downloads or cancels it, as its state allows. */
        fun handleAttachmentClick(docs: AttachmentDocs, attachment: Attachment) = docs.handleAttachmentClick(attachment)
    }
}
