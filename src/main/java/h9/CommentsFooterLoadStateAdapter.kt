package h9

/**
 * The files that go with the comment being written.
 */
typealias CommentsFooterLoadStateAdapter = com.quaranix.messenger.android.feature.comments.CommentsFooterLoadStateAdapter
