package app.comments.feed

import yt.c_2

/**
 * Exceptions go to errorHandler, not the caller. When b() is false, nothing is logged.
 */
suspend fun deleteComment(viewModel: FeedCommentsViewModel, commentId: String) {
    try {
        val apiResponse = viewModel.commentService.deleteComment(commentId)
        if (apiResponse.b()) {
            c_2.a.a("Comment deleted successfully")
        }
    } catch (e: Exception) {
        viewModel.errorHandler.handle(e)
    }
}
