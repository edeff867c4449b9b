/*
 * Splits a channel's attachments by MIME type into two row kinds, image tiles and document rows,
 * each bound from its own layout. ListAdapter diffs each submitted list with DIFF, matching rows
 * by attachment id. isDocument exposes the same type check, so the grid can give document rows a
 * full line.
 */
package com.quaranix.messenger.android.feature.channel.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemChannelFilesDocumentBinding
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.miko.engage.android.R
import images.ImageLoader

/**
 * The files of a channel: images as tiles that open in the media viewer ([onImageClicked]), the
 * other files as document rows, which open or download the file when tapped.
 */
class ChannelAttachmentsAdapter(
    private val imageLoader: ImageLoader,
    private val onImageClicked: (Attachment) -> Unit,
) : ListAdapter<Attachment, ChannelAttachmentsAdapter.AttachmentViewHolder>(DIFF) {

    class AttachmentViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only a MIME type starting with "image/" makes a tile: "image/png" does, while
     * "application/pdf" or a missing type gives a document row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).mimeType?.startsWith("image/") == true) TYPE_IMAGE else TYPE_DOCUMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val layout = if (viewType == TYPE_IMAGE) R.layout.view_item_channel_files_image else R.layout.view_item_channel_files_document
        return AttachmentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = getItem(position)
        val binding = holder.binding
        // The binding's class follows the layout chosen for the view type and picks the branch
        // here; document rows are bound wholly by their documents view.
        if (binding is ViewItemChannelFilesDocumentBinding) {
            binding.documents.bindAttachment(attachment)
            return
        }
        // Image tiles fall back to the file name when there is no display name, and the same name
        // serves as the image's content description.
        val name = attachment.displayName ?: attachment.fileName
        binding.root.findViewById<TextView>(R.id.channelFilesImageName).text = name
        val image = binding.root.findViewById<ImageView>(R.id.channelFilesImage)
        image.contentDescription = name
        // The download URL goes through the loader's attachments formatter before it is loaded.
        imageLoader.load(imageLoader.attachmentsImageUrlFormatter.toApiUrl(attachment.downloadUrl), "S").into(image)
        binding.root.setOnClickListener { onImageClicked(attachment) }
    }

    /** Whether the row at [position] is a document, which takes a whole line of the grid. */
    fun isDocument(position: Int) = getItemViewType(position) == TYPE_DOCUMENT

    private companion object {
        const val TYPE_DOCUMENT = 0
        const val TYPE_IMAGE = 1

        val DIFF = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id
            // Content changes are found by equals, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
        }
    }
}
