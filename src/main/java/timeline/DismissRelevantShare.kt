/*
 * Asks the server to hide an item's relevant share and, only when the response body is true,
 * writes the matching paged item back to the repository with the share hidden and marked
 * unshareable; any exception goes to the view model's error handler.
 */
package timeline

import app.json.SelectedItem
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

private suspend fun dismissRelevantShare(
  item: SelectedItem,
  viewModel: TimelineViewModel
) {
  try {
    // Nothing is sent if the item has no share or the share has no id.
    val relevantShare = item.item.relevantShare ?: return
    val id = relevantShare.id ?: return
    val timelineItem = viewModel.timelineInteractor.hideRelevantShare(id)
    if (timelineItem?.body() == true) {
      viewModel.timelinePager.value?.also { timelineItems ->
        val updatedItem = timelineItems.firstOrNull {
          it.item.id == item.item.id
        }?.item ?: return
        val relevantShareItem = item.item.relevantShare?.copy(
          shareable = false
        )
        viewModel.timelineRepository.update(
          updatedItem.copy(
            showRelevantShare = false,
            relevantShare = relevantShareItem
          )
        )
      }
    }
  } catch (exception: Exception) {
    viewModel.viewModelErrorHandler.handle(exception)
  }
}
