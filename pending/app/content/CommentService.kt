package app.content

import app.community.TranslationCache
import app.data.CommentDaoWrapper
import app.errors.ErrorHandler
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

/**
 * The comments of items: fetched from the backend and kept in the comment table.
 */
class CommentService(
    val apiInterface: CoyoApiInterface,
    val commentDaoWrapper: CommentDaoWrapper,
    val errorHandler: ErrorHandler,
    val sessionStore: SessionStore,
    val translationCache: TranslationCache,
    val syncScope: Any?
) {
    /** Deletes a comment on the backend; false when the backend refused. */
    suspend fun deleteComment(commentId: String): Boolean = apiInterface.deleteComment(commentId, "*").isSuccessful
}
