package app.json

/**
 * A timeline item a list shows, with the colleagues mentioned in it.
 */
data class SelectedItem(
    @JvmField val timelineItem: TimelineItemData,
    @JvmField val mentions: List<Any?> = emptyList(),
) {
    val item: TimelineItemData get() = timelineItem
}
