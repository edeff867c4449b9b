package options

/**
 * The item the more-options sheet of the timeline was opened for.
 */
typealias CalendarWidgetTapped = app.options.MoreOptionsTarget
