/*
 * Fetches the permission for one timeline item, choosing the path segment by item type (events,
 * workspaces or pages), and posts the response body to a LiveData on the view model; any other
 * type does nothing.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

private suspend fun loadItemPermissions(
  itemType: TimelineItemType,
  viewModel: TimelineViewModel,
  itemId: String,
) {
  when (itemType) {
    // Event results go to likeActions, group results to postActions and page results to
    // commentActions, so each type fills a different LiveData.
    TimelineItemType.EVENT -> viewModel.timelineInteractor.api
      .getTimelineItemPermission(
        "events",
        itemId
      ).body()
      .let { permission ->
        viewModel.likeActions.postValue(permission)
      }
    TimelineItemType.GROUP -> viewModel.timelineInteractor.api
      .getTimelineItemPermission(
        "workspaces",
        itemId
      ).body()
      .let { permission ->
        viewModel.postActions.postValue(permission)
      }
    TimelineItemType.PAGE -> viewModel.timelineInteractor.api
      .getTimelineItemPermission(
        "pages",
        itemId
      ).body()
      .let { permission ->
        viewModel.commentActions.postValue(permission)
      }
    else -> {}
  }
}
