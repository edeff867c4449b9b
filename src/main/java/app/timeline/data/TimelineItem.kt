package app.timeline.data

/**
 * A timeline item as the screens show it.
 */
typealias TimelineItem = app.json.TimelineItem
