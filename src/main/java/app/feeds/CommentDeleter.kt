/*
 * Deletes one comment through the view model's interactor and logs a message on success. Any
 * thrown exception goes to the view model's error handler.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import app.ui.util.CrashReporter

class CommentDeleter(
    val viewModel: CommentsViewModel,
    val commentId: String,
) {

    suspend fun run() {
        try {
            val response = viewModel.commentsInteractor.deleteComment(commentId)
            if (response.isSuccessful()) {
                CrashReporter.log("Comment deleted successfully")
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }
}
