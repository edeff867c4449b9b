package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Launch block that deletes the timeline item with [timelineItemId] on the server; once deleted, the item is
 * removed from the stored timeline and the details screen closes; a refused delete keeps the screen.
 */
class DeleteTimelineItemCoroutine(
    private val viewModel: TimelineDetailsViewModel,
    private val timelineItemId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.timelineInteractor.api.deletePost(timelineItemId)
        if (response.isSuccessful) {
            viewModel.finishJob(timelineItemId)
        } else {
            Timber.w("Timeline item %s could not be deleted: %d", timelineItemId, response.code())
        }
    }
}
