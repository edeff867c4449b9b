/*
 * A suspend block that ignores the scope it runs in and only asks the view model to poll likes and
 * comments.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshTimelineCoroutine(
    private val viewModel: TimelineDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pollLikesAndComments()
    }

}
