/*
 * Passes one timeline item entity to the view model's timeline interactor for reloading, as one
 * suspending call.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import entity.TimelineItemEntity

class TimelineItemReloadJob(
    private val model: TimelineViewModel,
    private val item: TimelineItemEntity
) {
    suspend fun run() {
        model.apply {
            timelineInteractor.reloadItem(item)
        }
    }
}
