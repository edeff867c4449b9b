/*
 * Fetches permission data for an event, workspace or page item from the API. It posts the response
 * body, cast to a timeline item, to the view model's matching event.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

internal suspend fun TimelineDetailsViewModel.loadItemPermission(
  type: TimelineItemType,
  itemId: String
) {
  // Other item types make no request. A body that is missing or is not an app.json.TimelineItem
  // posts null.
  when (type) {
    TimelineItemType.EVENT -> timelineInteractor.api.getTimelineItemPermission("events", itemId)
        .apply { eventEvent.postValue(body() as? app.json.TimelineItem) }
    TimelineItemType.WORKSPACE -> timelineInteractor.api.getTimelineItemPermission(
        "workspaces",
        itemId
    ).apply { communityEvent.postValue(body() as? app.json.TimelineItem) }
    TimelineItemType.PAGE -> timelineInteractor.api.getTimelineItemPermission("pages", itemId)
        .apply { pageEvent.postValue(body() as? app.json.TimelineItem) }
    else -> Unit
  }
}
