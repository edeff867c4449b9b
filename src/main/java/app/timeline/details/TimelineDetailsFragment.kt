package app.timeline.details

/**
 * A fragment of the item details screen, as the live updates of the item reach it.
 */
typealias TimelineDetailsFragment = TimelineDetailsBaseFragment
