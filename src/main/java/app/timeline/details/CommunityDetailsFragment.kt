package app.timeline.details

import com.quaranix.miko.engage.android.R

/**
 * A post shared from a community or page on the item details screen.
 */
class CommunityDetailsFragment : TimelineDetailFragment(R.layout.fragment_timeline_details_shared_post, 4) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction
}
