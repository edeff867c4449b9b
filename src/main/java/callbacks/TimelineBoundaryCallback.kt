package callbacks

import androidx.paging.PagedList
import app.json.SelectedItem
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.launch

/**
 * Loads timeline pages from the server when the stored items run out: the first page when nothing is stored,
 * the next page after the stored items when the end of the list is reached.
 */
class TimelineBoundaryCallback(private val viewModel: TimelineViewModel) : PagedList.BoundaryCallback<SelectedItem>() {

    override fun onZeroItemsLoaded() {
        viewModel.refresh(false)
    }

    override fun onItemAtEndLoaded(itemAtEnd: SelectedItem) {
        // One page at a time: a scroll to the end while a page loads asks for nothing.
        if (viewModel.isLoadingMore.value == true) return
        val offset = viewModel.timelinePager.value?.size ?: return
        viewModel.isLoadingMore.value = true
        viewModel.launch {
            try {
                viewModel.timelineInteractor.fetchTimeline(
                    viewModel.senderId,
                    offset,
                    false,
                    viewModel.timestampFormat,
                    viewModel.timelineKind,
                )
            } catch (e: java.io.IOException) {
                viewModel.errorState.postValue(e)
            } finally {
                viewModel.isLoadingMore.postValue(false)
            }
        }
    }
}
