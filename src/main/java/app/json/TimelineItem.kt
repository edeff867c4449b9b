package app.json

/**
 * A timeline item as the screens show it: the stored item data. The other names read the same data under the
 * name each screen gives it.
 */
data class TimelineItem(
    @JvmField val item: TimelineItemData,
) {
    /** The stored row of the item. */
    val entity: TimelineItemData get() = item

    /** The data of the item, as the detail screens read it. */
    val data: TimelineItemData get() = item

    /** The item as a post, as the story detail screen reads it. */
    val post: TimelineItemData get() = item

    /** The item as the view holders of the list read it. */
    val timelineItem: TimelineItemData get() = item

    val id: String get() = item.id

    /** The user may not comment on the item: no permission, or the item is restricted. */
    val cannotComment: Boolean get() = item.permissions?.comment != true || item.isRestricted

    /** The user may not like the item: no permission, or the item is restricted. */
    val cannotLike: Boolean get() = item.permissions?.like != true || item.isRestricted
}
