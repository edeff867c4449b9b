package app.options

/**
 * The target of the more-options sheet of a post: the item and the timeline item it belongs to.
 */
data class MoreOptionItem(
    val itemId: String,
    val timelineItemId: String = itemId,
)
