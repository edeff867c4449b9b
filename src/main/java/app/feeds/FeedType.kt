package app.feeds

/**
 * Which feed a feeds screen shows: the user's own timeline, a colleague's, a page's or
 * community's apps, notifications, or a folder of the documents or wiki app. The feeds screens
 * and the timeline read it from the same "feedType" argument.
 */
typealias FeedType = TimelineType
