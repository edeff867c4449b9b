/*
 * Makes the feed comments view model reachable under the vf package.
 */
package vf

typealias FeedCommentsViewModel = app.comments.feed.FeedCommentsViewModel
