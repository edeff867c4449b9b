/*
 * Shows paged documents entries as rows of the platform's two-line list layout: the name on top,
 * then a folder label or the file's content type. Pages arrive through submitList, and DIFF lets
 * the paging adapter match old and new rows by file id and rebind only the rows whose data
 * changed. A tap on a bound row hands its item to the callback given at construction.
 */
package app.documents.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The rows of a documents folder: each entry's name and kind; a tap goes to [onClick]. */
class DocumentsAdapter(private val onClick: (DocumentItem) -> Unit) :
    PagedListAdapter<DocumentItem, DocumentsAdapter.DocumentViewHolder>(DIFF) {

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val kind: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // A null item is a placeholder for an entry whose page has not loaded yet, so binding is
        // skipped until it arrives.
        val item = getItem(position) ?: return
        holder.name.text = item.file.name
        // A file with no content type gets an empty second line.
        holder.kind.text = if (item.isFolder) holder.itemView.context.getString(com.quaranix.miko.engage.android.R.string.documents_folder) else item.file.contentType.orEmpty()
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF =
            object : DiffUtil.ItemCallback<DocumentItem>() {
                // Two entries with the same id count as the same row even if other fields differ,
                // so that row is updated in place rather than removed and re-added.
                override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean = oldItem.file.id == newItem.file.id

                // Data-class equality compares the whole FileDetails, so a change to any of its
                // fields rebinds the row.
                override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean = oldItem == newItem
            }
    }
}
