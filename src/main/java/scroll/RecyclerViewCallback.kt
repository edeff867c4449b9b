package scroll

import androidx.recyclerview.widget.RecyclerView
import timeline.TimelineFragment

/**
 * Follows the scrolling of the timeline: when the list comes to rest, the items now on screen are reported as
 * seen.
 */
class RecyclerViewCallback(private val fragment: TimelineFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleItems()
        }
    }
}
