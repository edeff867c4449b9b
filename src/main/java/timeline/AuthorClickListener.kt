package timeline

import model.CommentMeta

/**
 * Receives taps on the author of a post, comment or like, and the retry of a comment that could
 * not be sent.
 */
interface AuthorClickListener : chat.OnClickTimelineItemAuthorListener {
    fun onAuthorClick(sender: CommentMeta) {}

    fun onSenderClicked(sender: CommentMeta) {}

    fun onSenderClick(sender: CommentMeta) {}

    fun onCommentMeta(sender: CommentMeta) {}

    fun onSend(sender: CommentMeta) {}

    fun retrySend(sender: CommentMeta) {}
}
