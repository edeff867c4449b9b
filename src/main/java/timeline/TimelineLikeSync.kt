package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.json.SelectedItem
import kotlin.coroutines.cancellation.CancellationException

suspend fun TimelineLikeSync(
    viewModel: TimelineViewModel,
    uiListItem: SelectedItem
) {
    // Toggles the like: liked by the sender means dislike, otherwise like. Any exception other
    // than cancellation, including a null timelineItem from !!, goes to handleError instead of propagating.
    try {
        val item = uiListItem.timelineItem!!
        if (item.likeCountResponse?.likedBySender == true) {
            viewModel.likesRepository.dislike(
                targetType = item.targetType,
                targetId = item.realTargetId,
                senderId = viewModel.sharedPrefsStorage.currentUserId()
            )
        } else {
            // Tracked before the request, so the reaction is recorded even if like fails.
            viewModel.mixpanelManager.trackReaction(item.id, item.targetType.value)
            viewModel.likesRepository.like(
                targetType = item.targetType,
                targetId = item.realTargetId,
                senderId = viewModel.sharedPrefsStorage.currentUserId()
            )
        }
    } catch (err: CancellationException) {
        throw err
    } catch (err: Exception) {
        viewModel.viewModelErrorHandler.handleError(err)
    }
}
