package app.data

import app.ui.util.CommentDao
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Comment

/**
 * Reads and changes stored comments. A comment's target type is stored by its TargetTypeEnum
 * name.
 */
class CommentDaoWrapper(database: CoyoMemoryDatabase) {

    @JvmField
    val dao: CommentDao = database.commentDao()

    fun getComment(id: String): Comment? = dao.getComment(id)

    fun insert(comments: List<Comment>) {
        dao.insertAll(comments)
    }

    fun update(comment: Comment) {
        dao.update(comment)
    }

    /**
     * The number of stored comments on the target.
     */
    fun countComments(targetId: String, targetType: TargetTypeEnum): Int =
        dao.countComments(targetId, targetType.name).toInt()

    fun getCommentCount(targetId: String, targetType: TargetTypeEnum): Int =
        countComments(targetId, targetType)

    /**
     * Stores the fetched translation and shows it.
     */
    fun updateTranslation(id: String, text: String?) {
        dao.updateTranslation(text, id)
    }

    /**
     * Shows the translation (true) or the original text (false) of the comment.
     */
    fun updateLiked(id: String, liked: Boolean) {
        dao.updateTranslationDisplayed(liked, id)
    }
}
