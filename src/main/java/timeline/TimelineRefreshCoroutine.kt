/*
 * Suspends while the view model's timelineInteractor refreshes one item, passing forceRefresh
 * through unchanged.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.json.TimelineItemData

suspend fun TimelineRefreshCoroutine(
    viewModel: TimelineViewModel,
    itemData: TimelineItemData,
    forceRefresh: Boolean
) {
    viewModel.timelineInteractor.refreshItem(itemData, forceRefresh)
}
