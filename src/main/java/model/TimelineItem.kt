package model

/**
 * A timeline item as the screens show it.
 */
typealias TimelineItem = app.json.TimelineItem
