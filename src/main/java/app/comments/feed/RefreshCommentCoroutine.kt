/*
 * Makes the comment service fetch the target's comments again with forceRefresh set.
 */
package app.comments.feed

import app.feeds.CommentableTarget

suspend fun refreshComment(viewModel: FeedCommentsViewModel, target: CommentableTarget) {
    viewModel.commentService.fetchComments(listOf(target.id), forceRefresh = true)
}
