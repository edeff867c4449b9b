/*
 * Suspending helper that passes a timeline item and the flag choice to the view model's timeline
 * interactor.
 */
package app.timeline.details

import app.json.TimelineItemData
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun applyItemFlagCoroutine(viewModel: TimelineDetailsViewModel, timelineItem: TimelineItemData, applyFlag: Boolean) {
    viewModel.timelineInteractor.applyFlag(timelineItem, applyFlag)
}
