package app.tracking

/**
 * Records user actions for analytics.
 */
interface EventTracker {
    fun track(eventName: String)
}
