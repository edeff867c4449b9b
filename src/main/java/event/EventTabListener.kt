package event

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.miko.engage.android.R

/** The tabs of the event details screen; [kind] 0 shows the page of the selected tab. */
class EventTabListener(
    private val activity: EventDetailsActivity,
    private val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> activity.findViewById<ViewPager2>(R.id.event_detail_view_pager)?.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
