package app.timeline.details

import androidx.fragment.app.Fragment
import timeline.AuthorClickListener
import timeline.MarkAsReadListener

/**
 * A screen showing one timeline item, which passes taps on the item's author and on its
 * "mark as read" header to the listeners set on it. Both must be set before the first tap.
 */
abstract class OnClickTimelineItemAuthorListener : Fragment() {

    lateinit var onClickTimelineItemAuthor: AuthorClickListener

    lateinit var onClickMarkAsReadHeader: MarkAsReadListener

    /** Shows [timelineItem] once it is loaded. */
    abstract fun setupContents(timelineItem: TimelineItemWithMentions)
}
