package timeline

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * What the timeline list has to show: nothing yet while the first page loads, no items, or items.
 */
enum class TimelineListState { LOADING, EMPTY, LOADED }

/** The state of the list [pager] pages. */
fun timelineListState(pager: LiveData<out PagedList<*>>): TimelineListState {
    val list = pager.value ?: return TimelineListState.LOADING
    return if (list.isEmpty()) TimelineListState.EMPTY else TimelineListState.LOADED
}
