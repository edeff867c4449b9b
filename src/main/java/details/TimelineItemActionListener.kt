package details

/**
 * Actions on timeline items that reach the screen showing them.
 */
typealias TimelineItemActionListener = timeline.TimelineItemActionListener
