/*
 * Loads the view model's timeline item through the interactor, passing the user id read from
 * shared preferences.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import app.json.getUserId

internal suspend fun TimelineDetailsViewModel.loadTimelineDetails() {
  timelineInteractor.loadTimelineItem(
    timelineItemId,
    sharedPrefsStorage.getUserId()
  )
}
