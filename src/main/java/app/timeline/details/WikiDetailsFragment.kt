package app.timeline.details

import com.quaranix.miko.engage.android.R

/**
 * A shared wiki article on the item details screen; tapping it opens the article.
 */
class WikiDetailsFragment : TimelineDetailFragment(R.layout.fragment_timeline_details_shared_wiki, 5) {

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction
}
