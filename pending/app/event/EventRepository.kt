package app.event

import app.community.StringResourceProvider
import app.community.TranslationsRepository
import app.model.EventItem
import app.model.StatusOption

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.miko.engage.android.R

class EventRepository(
    private val coyoApiInterface: CoyoApiInterface,
    private val memoryDatabase: CoyoMemoryDatabase,
    private val translationsRepository: TranslationsRepository,
) : AppComponent {
    /**
     * Builds a new list on every call, in the order attending, not attending, maybe, so callers
     * may change it freely.
     */
    fun getStatusOptions(hideMaybeOption: Boolean): MutableList<StatusOption> {
        val attendingLabel = getStatusLabel(EventStatus.ATTENDING)
        val notAttendingLabel = getStatusLabel(EventStatus.NOT_ATTENDING)
        val maybeLabel = getStatusLabel(EventStatus.MAYBE_ATTENDING)
        val maybeOption = StatusOption(maybeLabel, EventStatus.MAYBE_ATTENDING, R.drawable.ic_question_mark_circle_outlined)
        val options =
            mutableListOf(
                StatusOption(attendingLabel, EventStatus.ATTENDING, R.drawable.ic_check_circle_outlined),
                StatusOption(notAttendingLabel, EventStatus.NOT_ATTENDING, R.drawable.ic_cross_circle_outlined),
                maybeOption,
            )
        if (hideMaybeOption) {
            // Only the maybe entry is dropped, leaving attending and not attending in their order.
            options.remove(maybeOption)
        }
        return options
    }

    suspend fun fetchEvent(eventId: String): EventItem? {
        // Looks the stored event up by id or slug; its host is handed to the fetched event.
        val local = memoryDatabase.eventDao().getEventById(eventId)
        val response = coyoApiInterface.getEventDetails(eventId)
        // Returns null when the request fails, the body is null or toEvent gives null; only a
        // converted event is upserted.
        if (response.isSuccess) {
            val body = response.body
            val event = body?.toEvent(local?.host)
            if (event != null) {
                memoryDatabase.eventDao().upsertEvent(event)
                return event
            }
        }
        return null
    }

    suspend fun fetchParticipants(eventId: String): ContentResponse? {
        val response =
            coyoApiInterface.getEventParticipants(
                eventId,
                "displayName,ASC",
                "displayName",
                null,
                null,
                null,
                "status%3D",
            )
        if (response.isSuccess) {
            return response.body
        }
        return null
    }

    fun getStatusLabel(status: EventStatus?): String =
        when (status) {
            // translationsRepository must also implement StringResourceProvider, or each of these
            // casts throws a ClassCastException.
            EventStatus.ATTENDING -> (translationsRepository as StringResourceProvider).getString(R.string.event_status_attending)
            EventStatus.NOT_ATTENDING -> (translationsRepository as StringResourceProvider).getString(R.string.event_status_declined)
            EventStatus.MAYBE_ATTENDING -> (translationsRepository as StringResourceProvider).getString(R.string.event_status_maybe)
            else -> (translationsRepository as StringResourceProvider).getString(R.string.event_status_reply_label)
        }

    suspend fun setEventStatus(
        item: EventItem,
        status: EventStatus,
    ): EventItem? {
        val response =
            coyoApiInterface.updateEventStatus(
                item.id,
                EventStatusRequest(status.name),
            )
        if (response.isSuccess) {
            // Reloads the event so the result and the stored copy show the server's state after
            // the change. Null here can also mean the reload failed.
            return fetchEvent(item.id)
        }
        return null
    }
}
