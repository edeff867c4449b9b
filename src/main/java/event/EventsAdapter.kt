package event

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.event.EventInfoFragment

/**
 * The pages of the event details screen: the info tab of the event [eventIdOrSlug] (dates,
 * location, participants, host).
 */
class EventsAdapter(
    activity: FragmentActivity,
    private val eventIdOrSlug: String,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment =
        EventInfoFragment().apply { arguments = bundleOf("eventIdOrSlug" to eventIdOrSlug) }
}
