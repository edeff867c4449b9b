package com.quaranix.messenger.android.feature.home.news

/**
 * Comments screen that deletes a comment by its id.
 */
interface OnDeleteComment {
    fun deleteComment(commentId: String)
}
