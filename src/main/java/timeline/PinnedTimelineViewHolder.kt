package timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.TimelineItem

/**
 * Row of a pinned timeline item. [item] is the item bound last; item actions go to
 * [itemActionListener].
 */
class PinnedTimelineViewHolder(
    view: View,
    val itemActionListener: TimelineItemActionListener,
) : RecyclerView.ViewHolder(view) {

    var item: TimelineItem? = null

    fun bind(item: TimelineItem?) {
        this.item = item
    }
}
