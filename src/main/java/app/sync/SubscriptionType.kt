package app.sync

/**
 * The live topic of the user's own timeline, as the timeline view model subscribes to it and drops it again.
 */
typealias SubscriptionType = core.TimelineUpdatesTopic
