/*
 * Asks the timeline interactor of the given view model to refresh one post by its id.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

class PostRefreshJob(
    private val model: TimelineViewModel,
    private val postId: String
) {

    suspend fun run() {
        model.apply {
            timelineInteractor.refreshPost(postId)
        }
    }
}
