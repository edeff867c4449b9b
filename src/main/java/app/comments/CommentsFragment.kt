package app.comments

/**
 * The comments of an item, as the detail screens embed them.
 */
typealias CommentsFragment = com.quaranix.messenger.android.feature.home.news.CommentsFragment
