/*
 * Fetches a translation of a comment's message, category "message", only when none is stored yet;
 * a null message is sent as empty text, and a returned translation is saved by id. Both branches
 * then call updateLiked with the negation of showTranslation.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

class CommentTranslationJob(private val commentItem: CommentItem, private val model: CommentsViewModel) {

    suspend fun translateComment() {
        if (commentItem.comment.translatedMessage.isNullOrEmpty()) {
            model.jitTranslationRepository.translateMessage(source = commentItem.comment.id, category = "MESSAGE".lowercase(),
                text = commentItem.comment.message ?: "")?.also {
                model.commentDaoWrapper.updateTranslation(id = commentItem.comment.id, text = it.translation)
            }

            model.commentDaoWrapper.updateLiked(id = commentItem.comment.id, liked = !commentItem.comment.showTranslation)
        } else {
            model.commentDaoWrapper.updateLiked(id = commentItem.comment.id, liked = !commentItem.comment.showTranslation)
        }
    }

}
