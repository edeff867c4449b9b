package app.json

import app.model.NewsItem

/**
 * A timeline item a list shows, with the colleagues mentioned in it. It is an entry of the feed lists too, so the
 * holders of those lists bind it.
 */
data class SelectedItem(
    @JvmField val timelineItem: TimelineItemData,
    @JvmField val mentions: List<Any?> = emptyList(),
) : NewsItem(id = timelineItem.id) {
    val item: TimelineItemData get() = timelineItem
}
