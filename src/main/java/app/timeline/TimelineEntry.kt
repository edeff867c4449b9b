package app.timeline

import app.json.TimelineItemData

/**
 * A timeline item with the colleagues mentioned in it, as the timeline lists map it.
 */
data class TimelineEntry(
    @JvmField val item: TimelineItemData,
    @JvmField val mentions: List<Any?> = emptyList(),
)
