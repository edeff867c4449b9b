package app.feeds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterItemAttachmentPreviewBinding
import app.images.ImageLoader
import app.sync.AttachmentRepository
import app.sync.PreviewManager
import app.ui.handlers.FileSharingManager
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * The files attached to one comment, each shown as a document row that downloads and opens the
 * file. Images are opened in the image viewer through [openImageHandler] with their download
 * address and file name.
 */
class CommentAttachmentsAdapter(
    private val imageLoader: ImageLoader,
    private val fileTransferManager: AttachmentRepository,
    private val fileSharingManager: FileSharingManager,
    private val lifecycleOwner: LifecycleOwner,
    private val previewManager: PreviewManager,
    private val openImageHandler: ResultCallback,
) : ListAdapter<Attachment, CommentAttachmentsAdapter.AttachmentViewHolder>(DIFF) {

    class AttachmentViewHolder(val binding: AdapterItemAttachmentPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = AdapterItemAttachmentPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return AttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = getItem(position)
        holder.binding.attachmentDocs.bindAttachment(attachment)
        val downloadUrl = attachment.downloadUrl
        if (attachment.mimeType?.startsWith("image/") == true && downloadUrl != null) {
            holder.binding.attachmentDocs.setOnClickListener {
                openImageHandler.onResult(downloadUrl, attachment.fileName)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
        }
    }
}
