package timeline

import androidx.recyclerview.widget.DiffUtil
import app.json.SelectedItem

/**
 * Tells the timeline list which items stayed, by id, and which of them changed.
 */
class TimelineItemDiff : DiffUtil.ItemCallback<SelectedItem>() {

    override fun areItemsTheSame(oldItem: SelectedItem, newItem: SelectedItem): Boolean =
        oldItem.item.id == newItem.item.id

    override fun areContentsTheSame(oldItem: SelectedItem, newItem: SelectedItem): Boolean =
        oldItem == newItem
}
