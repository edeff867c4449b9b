package app.timeline.details

/**
 * Taps on the parts of a timeline item shown on the item details screen.
 */
interface OnClickDetailsTimelineItem {
    /** The tags of [timelineItem] were tapped. */
    fun onTagClicked(timelineItem: TimelineItemWithMentions)
}
