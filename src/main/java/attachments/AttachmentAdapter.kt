/*
 * Binds each attachment of a comment being written to a chip. The chip shows the attachment's
 * name, or else the end of its local URI, and a tap hands the attachment to the listener. List
 * changes are diffed by id and by full equality.
 */
package attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SyncItem
import com.google.android.material.chip.Chip
import com.quaranix.messenger.android.feature.home.news.AttachmentListener

/**
 * The files attached to a comment that is being written, one chip per file with its name. Tapping
 * a chip hands its upload to [listener].
 */
class AttachmentAdapter(
    private val listener: AttachmentListener,
) : ListAdapter<SyncItem, AttachmentAdapter.AttachmentViewHolder>(DIFF) {

    class AttachmentViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(Chip(parent.context))

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = getItem(position)
        holder.chip.text = item.name ?: item.localUri.substringAfterLast('/')
        /**
         * The click listener is set on each bind, so a recycled chip reports the item now bound to
         * it.
         */
        holder.chip.setOnClickListener { listener.onUploadStarted(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SyncItem>() {
            // Same id means the same row; full equality then decides whether the row must be bound
            // again.
            override fun areItemsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem == newItem
        }
    }
}
