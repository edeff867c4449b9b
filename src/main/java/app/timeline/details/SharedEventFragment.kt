/*
 * Shows a timeline item that shares an event. bindItem runs the base binding first, then fills the
 * content views from the item's share data and its shared event. onAttach requires the host
 * context to handle item clicks. Tag taps go to the inherited timeline interaction, and the header
 * and mention spans are bound with this fragment as their owner.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.FragmentTimelineDetailsSharedEventBinding
import com.quaranix.miko.engage.android.R
import common.viewBinding
import format.EventFormatter
import mention.bindMentions
import util.Formats
import java.util.Date
import java.util.Locale

class SharedEventFragment : TimelineDetailFragment(R.layout.fragment_timeline_details_shared_event, 1) {
  private val binding by viewBinding(FragmentTimelineDetailsSharedEventBinding::bind)
  /**
   * Set in onAttach to the host context, which must implement OnClickDetailsTimelineItem.
   */
  private var listener: OnClickDetailsTimelineItem? = null

  override fun bindItem(timelineItem: TimelineItemWithMentions) {
    with(binding.content) {
      super.bindItem(timelineItem)
      // A null timeline leaves every content view as it was after the base binding.
      timelineItem.timeline?.also { item ->
        tagsLayout.setOnClickListener {
          timelineInteraction.onTagClicked(timelineItem)
        }

        header.bind(item.data, this@SharedEventFragment, this@SharedEventFragment)

        val relevantShare = item.data.relevantShare
        body.apply {
          text = relevantShare?.data?.text
            ?.let(textLinkifier()::linkify)
          bindMentions(timelineItem.mentions, this@SharedEventFragment, parentView)
          setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
          // Hidden when the shared text is null or empty; text made only of whitespace still
          // shows.
          visibility = if (relevantShare?.data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The indicator shows only for an unread share whose expiry is later than the current time
        // in epoch milliseconds. A missing expiry counts as 0, so it hides. E.g. expiry 1000
        // against now 2000 hides it.
        stickyHeader.indicator.visibility =
          if (relevantShare?.unread == true && (relevantShare.stickyExpiry ?: 0L) > Date().time)
            View.VISIBLE
          else View.GONE

        val sharedEvent = item.data.timelineData?.sharedEvent
        // A blank or missing cover address hides the image instead of loading it.
        sharedEvent?.images?.cover?.takeIf(String::isNotBlank)?.let {
          imageLoader().load(it).into(image)
          image.isVisible = true
        } ?: run { image.isVisible = false }
        title.text = sharedEvent?.title

        val dateTime = sharedEvent?.date
        val locale = Locale.getDefault()
        // The event date fills these two views with its day and month parts formatted for the
        // default locale; a missing date clears both.
        author.text = dateTime?.let { Formats.formatDay(it, locale) }
        description.text = dateTime?.let { Formats.formatMonth(it, locale) }

        // Missing date or time fields are passed as empty strings and a missing allDay as false,
        // so the formatter never receives null.
        EventFormatter.formatSubtitle(
          sharedEvent?.date ?: "",
          sharedEvent?.time ?: "",
          Locale.getDefault(),
          sharedEvent?.allDay ?: false
        ).also(subtitle::setText)

        // The timestamp view shows the event's location rather than a time.
        timestamp.text = sharedEvent?.location
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A context that does not implement the interface makes attach throw a RuntimeException.
    listener = if (context is OnClickDetailsTimelineItem) {
      context
    } else {
      throw RuntimeException("$context must implement OnClickDetailsTimelineItem")
    }
  }

    /** The screen showing the item; it handles taps on the item's parts. */
    val onClickDetailsTimelineItem: OnClickDetailsTimelineItem
        get() = timelineInteraction
}
