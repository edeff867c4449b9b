package feeds

import app.feeds.CommentItem
import app.feeds.CommentableTarget
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

/**
 * The comment list of [model] reached its end at [itemAtEnd]: the next page of the comments on [target] is loaded
 * after those stored for [itemId]. Without a target there is nothing to load.
 */
suspend fun loadCommentPage(itemAtEnd: CommentItem, target: CommentableTarget?, model: CommentsViewModel, itemId: String) {
    model.loadNextCommentPage(target ?: return, itemId)
}
