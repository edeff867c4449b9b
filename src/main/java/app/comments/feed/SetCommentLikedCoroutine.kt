/*
 * Sets or clears the user's like on a target through the likes repository, and sends any exception
 * to the view model's error handler.
 */
package app.comments.feed

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun setCommentLiked(addingLike: Boolean, viewModel: FeedCommentsViewModel, targetId: String, targetType: TargetTypeEnum, token: String) {
    try {
        // Adding a like marks it in local storage before the server call, so if the call throws,
        // the local mark stays. Removing a like changes nothing locally here.
        if (addingLike) {
            viewModel.likeDaoWrapper.markLiked(targetId, targetType.value)
            viewModel.likesRepository.like(targetType, targetId, token)
        } else {
            viewModel.likesRepository.dislike(targetType, targetId, token)
        }
    } catch (e: Exception) {
        viewModel.errorHandler.handle(e)
    }
}
