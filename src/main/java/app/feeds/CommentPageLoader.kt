/*
 * Loads the next page of comments for a target, using the number of comments already stored
 * locally as the offset.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

class CommentPageLoader(
    val owner: CommentsController,
    val target: CommentableTarget,
    val viewModel: CommentsViewModel,
    val targetId: String,
) {

    suspend fun run() {
        val loadedCount = viewModel.commentDaoWrapper.getCommentCount(targetId, target.targetType)
        // A fetch happens only when at least one full page of 20 is stored. For example, 40 stored
        // comments request items from offset 40, while 15 request nothing.
        if (loadedCount >= 20) {

            viewModel.commentsInteractor.loadComments(
                targetType = target.targetType,
                entityId = target.senderId ?: "",
                requestTargetIds = listOf(target.getRealTargetId()),
                startOffset = loadedCount,
                requestSize = 20,
            )
        }
    }
}
