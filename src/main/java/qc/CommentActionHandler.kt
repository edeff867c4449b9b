package qc

/**
 * Taps on the actions of a comment: reply, translate, and the author's edit and delete.
 */
interface CommentActionHandler {
    fun onReply(commentId: String) {}

    fun onTranslate(commentId: String, showOriginal: Boolean) {}

    fun onEdit(commentId: String) {}

    fun onDelete(commentId: String) {}
}
