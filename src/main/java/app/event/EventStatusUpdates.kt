package app.event

import app.data.EventItem
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus

/**
 * Sends [status] as the user's answer to [event] and shows the event as the server has it
 * afterwards; while the answer is sent the screen shows it is loading.
 */
suspend fun updateStatus(viewModel: EventDetailViewModel, event: EventItem, status: EventStatus) {
    viewModel.isLoading.postValue(true)
    val updated = viewModel.eventRepository.setEventStatus(event, status)
    if (updated != null) {
        viewModel.showEvent(updated)
    }
    viewModel.isLoading.postValue(false)
}
