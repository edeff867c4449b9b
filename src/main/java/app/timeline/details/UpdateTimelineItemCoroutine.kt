/*
 * A suspend block that writes the given timeline data for one post id through the view model's
 * repository, ignoring the scope it runs in.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import kotlinx.coroutines.CoroutineScope

class UpdateTimelineItemCoroutine(
    private val viewModel: TimelineDetailsViewModel,
    private val postId: String,
    private val timelineData: TimelineData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.timelineRepository.updateTimelineData(postId, timelineData)
    }

}
