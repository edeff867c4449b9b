/*
 * Posts false to isUpdating, then asks the interactor to fetch the timeline for the view model's
 * sender id, timestamp format and kind.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun refreshTimeline(viewModel: TimelineViewModel) {
  viewModel.isUpdating.postValue(false)
  viewModel.timelineInteractor
    .fetchTimeline(
      viewModel.senderId,
      null,
      true,
      viewModel.timestampFormat,
      viewModel.timelineKind
    )
}
