package app.timeline.details

import com.quaranix.miko.engage.android.R

/**
 * A post with a linked object (a page, a file, a link preview) on the item details screen.
 */
class PostDetailsFragment : TimelineDetailFragment(R.layout.fragment_timeline_details_post, 2) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction
}
