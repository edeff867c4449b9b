package com.quaranix.messenger.android.feature.home.news

import app.feeds.CommentItem

/**
 * Comments screen that likes a comment, or takes the like back.
 */
interface OnToggleLikeComment {
    fun toggleLike(comment: CommentItem)
}
