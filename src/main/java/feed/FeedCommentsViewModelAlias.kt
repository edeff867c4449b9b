package feed

/**
 * A row of the likes list, as the likes screen names it.
 */
typealias FeedCommentsViewModel = likes.RunWithRetryContinuation
