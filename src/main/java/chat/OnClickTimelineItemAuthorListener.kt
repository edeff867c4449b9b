package chat

import model.CommentMeta

/**
 * Receives taps on an author's avatar or name in lists of posts, likes and messages.
 */
interface OnClickTimelineItemAuthorListener {
    fun onAuthorClicked(authorId: String) {}

    fun handleSenderAction(sender: CommentMeta) {}
}
