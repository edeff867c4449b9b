package event

import android.view.View
import com.quaranix.messenger.android.feature.events.EventDetailsActivity

/** Clicks on the event details screen; [kind] 0 is the toolbar's up button, which leaves it. */
class EventClickListener(
    private val activity: EventDetailsActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
