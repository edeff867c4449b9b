package event

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.miko.engage.android.R

/**
 * Shows the state of the event details screen's view model. [kind] 0 takes the loading flag:
 * once loading ends, the event's pages are shown, or the error view when no event could be
 * loaded. [kind] 1 takes the reply text and updates the reply button.
 */
class EventDetailsObserver(
    private val activity: EventDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showLoading(value == true)
            else -> showReply(value as String?)
        }
    }

    private fun showLoading(loading: Boolean) {
        val viewModel = activity.viewModel
        val pager = activity.findViewById<ViewPager2>(R.id.event_detail_view_pager) ?: return
        if (pager.adapter == null) {
            activity.eventsAdapter = EventsAdapter(activity, viewModel.eventIdOrSlug)
            pager.adapter = activity.eventsAdapter
        }
        if (loading) return
        val failed = viewModel.event.value == null
        activity.supportActionBar?.title = viewModel.event.value?.title
        activity.findViewById<View>(R.id.eventErrorViewContainer)?.visibility = if (failed) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.goBackButton)?.setOnClickListener(EventClickListener(activity, 0))
        pager.visibility = if (failed) View.GONE else View.VISIBLE
    }

    private fun showReply(reply: String?) {
        val button = activity.findViewById<AppCompatButton>(R.id.reply_button) ?: return
        val event = activity.viewModel.event.value
        button.visibility = if (event == null || !event.canParticipate || event.isPast()) View.GONE else View.VISIBLE
        if (event == null) return
        button.text = reply ?: activity.viewModel.replyLabel
        val replied = event.participationStatus != null && event.participationStatus != EventStatus.PENDING
        val taken = event.isFullyBooked() && event.participationStatus != EventStatus.ATTENDING
        activity.updateReplyButton(button, taken, replied)
        button.setOnClickListener { showReplyOptions() }
    }

    /** Offers the answers to the invitation; the chosen one is sent. */
    private fun showReplyOptions() {
        val viewModel = activity.viewModel
        val options = viewModel.eventRepository.getStatusOptions(viewModel.event.value?.participantsLimit?.active == true)
        AlertDialog.Builder(activity)
            .setTitle(viewModel.replyLabel)
            .setItems(options.map { it.label }.toTypedArray()) { _, which -> viewModel.reply(options[which].status) }
            .show()
    }
}
