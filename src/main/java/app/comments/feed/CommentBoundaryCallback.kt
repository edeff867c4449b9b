/*
 * Turns the paging list's signal that its last stored comment was shown into a background request
 * for more comments. The kind picks which view model type is expected and which coroutine runs: 0
 * prefetches, 1 fetches, and any other kind loads a page through the comments screen model.
 */
package app.comments.feed

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import app.feeds.CommentItem
import app.feeds.CommentableTarget
import feeds.loadCommentPage
import app.home.HomeViewModel2
import kotlinx.coroutines.launch

class CommentBoundaryCallback(
    val viewModel: HomeViewModel2,
    val target: CommentableTarget?,
    val itemId: String,
    val kind: Int,
) : PagedList.BoundaryCallback<CommentItem>() {
    override fun onItemAtEndLoaded(itemAtEnd: CommentItem) {
        handleItemAtEnd(itemAtEnd)
    }

    fun handleItemAtEnd(itemAtEnd: CommentItem) {
        // Each branch casts the view model before launching, so a kind of 0 or 1 with a model that
        // is not a FeedCommentsViewModel, or any other kind without a CommentsViewModel, throws
        // ClassCastException here on the paging callback.
        when (this.kind) {
            0 -> {
                val feedViewModel = viewModel as FeedCommentsViewModel
                feedViewModel.launch { prefetchComments(itemAtEnd, target, feedViewModel, itemId) }
            }
            1 -> {
                val feedViewModel = viewModel as FeedCommentsViewModel
                feedViewModel.launch { fetchComments(itemAtEnd, target, feedViewModel, itemId) }
            }
            else -> {
                val model = viewModel as CommentsViewModel
                model.launch { loadCommentPage(itemAtEnd, target, model, itemId) }
            }
        }
    }
}
