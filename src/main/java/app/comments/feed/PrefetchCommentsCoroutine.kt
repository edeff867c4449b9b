/*
 * Counts the stored comments attached to the comment with this id. Only when there are at least 20
 * does it ask the service for more, passing that count and 20; the end item and target go unused.
 */
package app.comments.feed

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.feeds.CommentItem
import app.feeds.CommentableTarget

suspend fun prefetchComments(itemAtEnd: CommentItem, target: CommentableTarget?, viewModel: FeedCommentsViewModel, itemId: String) {
    val total = viewModel.commentDaoWrapper.countComments(itemId, TargetTypeEnum.COMMENT)
    if (total >= 20) {
        viewModel.commentService.fetchComments(listOf(itemId), total, 20)
    }
}
