/*
 * Asks the server to delete a comment by id. It logs only on a successful response, and hands any
 * thrown exception to the view model's error handler.
 */
package app.comments.feed

import timber.log.Timber

suspend fun deleteComment(viewModel: FeedCommentsViewModel, commentId: String) {
    try {
        val apiResponse = viewModel.commentService.deleteComment(commentId)
        if (apiResponse.isSuccessful) {
            Timber.d("Comment deleted successfully")
        }
    } catch (e: Exception) {
        viewModel.errorHandler.handle(e)
    }
}
