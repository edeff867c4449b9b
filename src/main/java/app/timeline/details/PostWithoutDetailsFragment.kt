package app.timeline.details

import com.quaranix.miko.engage.android.R

/**
 * A plain post without a linked object on the item details screen.
 */
class PostWithoutDetailsFragment : TimelineDetailFragment(R.layout.fragment_timeline_item, 3) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction
}
