/*
 * A suspend block that marks one stored post as reported, looking it up by postId in the view
 * model's repository.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ReportItemCoroutine(
    private val viewModel: TimelineDetailsViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no item or post is found, nothing is saved; otherwise a copy with reported set is
        // stored.
        viewModel.timelineRepository.getTimelineItem(postId)?.post?.let {
            viewModel.timelineRepository.saveItem(it.copy(reported = true))
        }
    }

}
