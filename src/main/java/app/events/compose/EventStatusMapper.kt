package app.events.compose

import app.event.EventRepository
import com.quaranix.messenger.android.io.model.EventStatus

/** The label of a participation status in the user's language; the reply label for no answer. */
class EventStatusMapper(private val repository: EventRepository) {
    fun labelFor(status: EventStatus?): String = repository.getStatusLabel(status)
}
