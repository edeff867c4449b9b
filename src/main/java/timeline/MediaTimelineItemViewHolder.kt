package timeline

import android.view.View
import app.list.ListItem
import app.timeline.TimelineEntry
import news.NewsViewHolder

/** A holder of the timeline list for a media entry; it keeps the entry it shows for its click. */
class MediaTimelineItemViewHolder(itemView: View) : NewsViewHolder(itemView) {

    @JvmField
    var item: TimelineEntry? = null

    override fun bind(item: ListItem?) {
        this.item = item?.payload as? TimelineEntry
    }
}
