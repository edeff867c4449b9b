/*
 * Deletes an item on the server and, when the response body is true, removes it from the
 * repository if it is still among the paged items; any exception goes to the error handler.
 */
package timeline

import app.json.SelectedItem
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

private suspend fun removeDeletedItems(
  viewModel: TimelineViewModel,
  item: SelectedItem
) {
  try {
    val deletedTimelineItem = viewModel.timelineInteractor.deleteTimelineItem(item.item.id)
    if (deletedTimelineItem?.body() == true) {
      viewModel.timelinePager.value?.forEachIndexed { _, timelineItem ->
        if (item.item.id == timelineItem.item.id) {
          viewModel.timelineRepository.delete(timelineItem.item.id)
        }
      }
    }
  } catch (exception: Exception) {
    viewModel.viewModelErrorHandler.handle(exception)
  }
}
