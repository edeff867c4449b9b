/*
 * Loads events and their texts for the events screens. Event details, participants and status
 * replies go through the API interface, and fetched events are upserted into the memory database.
 * Paged lists combine a remote mediator that writes that database with a paging source that reads
 * it. Translated labels are published through two state flows: list texts filled by fetchEvents
 * and info-tab texts filled by loadEvent. setEventStatus relies on fetchEvent to read back the
 * server's result.
 */
package app.event

import app.community.StringResourceProvider
import app.community.TranslationsRepository
import app.data.EventItem
import app.model.StatusOption

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import event.EventDetails
import event.EventsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.miko.engage.android.R

open class EventRepository(
    private val coyoApiInterface: CoyoApiInterface,
    private val memoryDatabase: CoyoMemoryDatabase,
    private val translationsRepository: TranslationsRepository,
) : AppComponent {
    /**
     * Builds a new list on each call, ordered attending, not attending, maybe, each with its
     * translated label and icon. With hideMaybeOption true, only the first two remain.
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
            options.remove(maybeOption)
        }
        return options
    }

    suspend fun fetchEvent(eventId: String): EventItem? {
        // Looks the stored event up by id or slug; its host is handed to the fetched event.
        val local = memoryDatabase.eventDao().getEventById(eventId)
        // Goes to the API even when a stored copy was found. A failed request, or a body that
        // yields no event, returns null and leaves the stored row as it was.
        val response = coyoApiInterface.getEventDetails(eventId)
        if (response.isSuccess) {
            val body = response.body
            val event = body?.toEvent(local?.host)
            if (event != null) {
                // Only a successfully converted event replaces or inserts the stored row, so lists
                // reading the events table can pick up the change.
                memoryDatabase.eventDao().upsertEvent(event)
                return event
            }
        }
        return null
    }

    suspend fun fetchParticipants(eventId: String): ContentResponse<EventsParticipantsResponse>? {
        // Returns the API body on success and null otherwise. Unlike fetchEvent, it stores
        // nothing. The sort and query arguments are fixed, so every call asks for the same
        // ordering.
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

    /**
     * Null, and any status without its own branch such as PENDING, falls to the reply label. For
     * example, getStatusLabel(null) gives the event_status_reply_label text.
     */
    fun getStatusLabel(status: EventStatus?): String =
        when (status) {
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
            // Refetches so the caller gets the event as the server now holds it, and the stored
            // row matches. Returns null if either call fails. Because this goes through fetchEvent
            // rather than loadEvent, details keeps its earlier texts.
            return fetchEvent(item.id)
        }
        return null
    }

    private val eventTexts = MutableStateFlow<EventsState?>(null)

    /** The texts of the events list, from the first [fetchEvents] on. */
    val events: Flow<EventsState>
        get() = eventTexts.filterNotNull()

    /**
     * Unlike eventTexts, this is exposed without filtering, so collectors of details receive null
     * until a loadEvent succeeds.
     */
    private val eventDetails = MutableStateFlow<EventDetails?>(null)

    /** The info-tab texts of the event last loaded with [loadEvent]; null before. */
    val details: Flow<EventDetails?>
        get() = eventDetails

    /** Loads the texts of the events list in the user's language. */
    suspend fun fetchEvents() {
        // Each call rebuilds every text and replaces the value. Collectors of events see it only
        // when the new state is unequal to the old one.
        eventTexts.value =
            EventsState(
                title = translationsRepository.getString(R.string.event_label),
                allEventsTab = translationsRepository.getString(R.string.events_tab_all),
                attendingTab = translationsRepository.getString(R.string.events_tab_attending),
                invitationsTab = translationsRepository.getString(R.string.events_tab_invitations),
                emptyText = translationsRepository.getString(R.string.events_empty),
                pastBadge = translationsRepository.getString(R.string.events_past),
                cancelledLabel = translationsRepository.getString(R.string.events_cancelled),
                replyLabel = translationsRepository.getString(R.string.event_status_reply_label),
                attendingLabel = translationsRepository.getString(R.string.event_status_attending),
                declinedLabel = translationsRepository.getString(R.string.event_status_declined),
                maybeLabel = translationsRepository.getString(R.string.event_status_maybe),
                seatsTakenLabel = translationsRepository.getString(R.string.event_status_seats_taken),
                coverDescription = translationsRepository.getString(R.string.events_cover_description),
                errorText = translationsRepository.getString(R.string.events_error),
            )
    }

    /**
     * The events the user answered with [status] (ATTENDING, PENDING), or all events for any
     * other status, page by page: [EventRemoteMediator] loads the pages into the events table and
     * the list reads them from there.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getEventPages(status: EventStatus): Flow<PagingData<EventItem>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = EventRemoteMediator(coyoApiInterface, memoryDatabase, status),
            pagingSourceFactory = {
                EventPagingSource(memoryDatabase, status.takeIf { it == EventStatus.ATTENDING || it == EventStatus.PENDING })
            },
        ).flow

    /**
     * Loads the event [idOrSlug] and makes its info-tab texts the current [details]; null when it
     * could not be loaded.
     */
    suspend fun loadEvent(idOrSlug: String): EventItem? {
        // A failed fetch returns early, so details still holds the previously loaded event's
        // texts.
        val event = fetchEvent(idOrSlug) ?: return null
        eventDetails.value = detailsOf(event)
        return event
    }

    private fun detailsOf(event: EventItem): EventDetails {
        val start = parseDate(event.startDate)
        val end = parseDate(event.endDate)
        val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        // A missing or unparseable end counts as the same day and gives endDate null, while an end
        // on a later calendar day sets endDate. If start fails to parse but end parses, the dates
        // compare unequal, so endDate shows beside an empty startDate.
        val sameDay = end == null || start?.toLocalDate() == end.toLocalDate()
        // All-day events show this one text in both startTime and endTime instead of formatted
        // times.
        val allDay = translationsRepository.getString(R.string.event_all_day)
        // attendingCount is passed both to choose the plural form and as the format argument. An
        // unparseable start leaves startDate and startTime as empty strings.
        return EventDetails(
            locationLabel = translationsRepository.getString(R.string.event_location),
            aboutLabel = translationsRepository.getString(R.string.event_about),
            title = event.title,
            replyLabel = getStatusLabel(event.participationStatus),
            privateLabel = translationsRepository.getString(R.string.event_private),
            privateInfo = translationsRepository.getString(R.string.event_private_info),
            hostedByLabel = translationsRepository.getString(R.string.event_hosted_by),
            startDate = start?.format(dateFormat).orEmpty(),
            endDate = if (sameDay) null else end?.format(dateFormat),
            adminsLabel = translationsRepository.getString(R.string.event_admins),
            participantsCount = translationsRepository.translatePlural(R.plurals.event_participants_count, event.attendingCount, event.attendingCount),
            startTime = if (event.isAllDay) allDay else start?.format(timeFormat).orEmpty(),
            endTime = if (event.isAllDay) allDay else end?.format(timeFormat).orEmpty(),
            participantsAdminsLabel = translationsRepository.getString(R.string.event_participants_admins),
            participantsLabel = translationsRepository.getString(R.string.event_participants),
        )
    }

    /**
     * Empty text gives null without parsing. Text that ISO_LOCAL_DATE_TIME rejects, such as a date
     * with no time or one with a trailing zone offset, also gives null instead of throwing.
     */
    private fun parseDate(date: String): LocalDateTime? =
        if (date.isEmpty()) null else runCatching { LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrNull()

    companion object {
        // Page size for getEventPages; Paging's default first load is three pages, so 60 items.
        const val PAGE_SIZE = 20
    }
}
