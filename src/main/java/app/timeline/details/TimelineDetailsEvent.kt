package app.timeline.details

/**
 * What the item details screen is told to do by its view model: nothing yet, or close.
 */
enum class TimelineDetailsEvent {
    NONE,
    FINISH,
}
