/*
 * Suspending helper that asks the view model's timeline interactor to refresh the given item.
 */
package app.timeline.details

import app.json.TimelineItemData
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun refreshItemCoroutine(viewModel: TimelineDetailsViewModel, timelineItem: TimelineItemData) {
    viewModel.timelineInteractor.refreshItem(timelineItem)
}
