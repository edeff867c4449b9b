/*
 * Applies a like or its removal to a target through the likes repository, and sends any exception
 * to the view model's error handler instead of throwing it.
 */
package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun BlogArticleLikeToggleCoroutine(
    followed: Boolean,
    viewModel: BlogArticleDetailsViewModel,
    targetId: String,
    targetType: TargetTypeEnum,
    groupId: String?,
) {
    try {
        if (followed) {
            // Tracking runs first, so a like is tracked even when the repository call then fails;
            // removals are never tracked.
            viewModel.mixpanelManager.trackLike(targetId, targetType.value)
            viewModel.likesRepository.like(targetType, targetId, groupId)
        } else {
            viewModel.likesRepository.dislike(targetType, targetId, groupId)
        }
    } catch (e: Exception) {
        viewModel.viewModelErrorHandler.handle(e)
    }
}
