package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.TranslationsRepository
import app.event.EventRepository
import event.EventRepositoryImpl
import event.EventsState
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.main.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.data.EventItem
import app.event.EventCardItem
import app.event.EventListItem
import app.event.TextItem
import app.events.compose.EventStatusMapper
import app.model.StatusOption
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class EventListViewModel constructor(
    val coroutineCtx: CoroutineContext,
    eventRepository: EventRepositoryImpl,
    val mixpanelManager: AnalyticsTracker,
    val translationsRepository: TranslationsRepository
) :
    ViewModel(), CoroutineScope {

    val eventRepository: EventRepository = eventRepository

    val job: CompletableJob = Job()
    /**
     * Coroutines launched directly on this view model use the given context plus this job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private var eventsCollector: Job? = null

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Empty strings stand in for state until events emits.
     */
    val _eventsState =
        MutableStateFlow(
            EventsState("", "", "", "", "", "", "", "", "", "", "", "", "", "")
        )
    val eventsState = _eventsState

    fun launchEvents() {
        // The fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            eventRepository.fetchEvents()
        }
    }

    // Runs in this view model's own scope, not in viewModelScope.
    fun launchEventsList() {
        // The view model outlives a recreated screen, so a collector already running is kept.
        if (eventsCollector?.isActive == true) return
        eventsCollector = launch {
            // Each emission replaces the whole state.
            eventRepository.events.collect { _eventsState.value = it }
        }
    }

    /** The labels of the participation statuses. */
    val statusMapper = EventStatusMapper(this.eventRepository)

    /** All events from today on, by start, with a heading for each month. */
    val allEvents: Flow<PagingData<EventListItem>> = eventPages(EventStatus.NOT_ATTENDING)

    /** The events the user attends. */
    val attendingEvents: Flow<PagingData<EventListItem>> = eventPages(EventStatus.ATTENDING)

    /** The events the user is invited to and has not answered yet. */
    val invitations: Flow<PagingData<EventListItem>> = eventPages(EventStatus.PENDING)

    /** True while an answer to an invitation is sent. */
    val isUpdating = MutableStateFlow(false)

    private fun eventPages(status: EventStatus): Flow<PagingData<EventListItem>> =
        eventRepository.getEventPages(status)
            .map { pages ->
                pages.map<EventItem, EventListItem> { EventCardItem(it) }
                    .insertSeparators { before, after ->
                        val next = (after as? EventCardItem)?.event ?: return@insertSeparators null
                        val month = monthOf(next)
                        if (before == null || monthOf((before as EventCardItem).event) != month) TextItem(month) else null
                    }
            }
            .cachedIn(viewModelScope)

    private fun monthOf(event: EventItem): String =
        runCatching {
            LocalDateTime.parse(event.startDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        }.getOrDefault("")

    /** The answers the user can give to [event]'s invitation; an event with limited seats takes no "maybe". */
    fun statusOptions(event: EventItem): List<StatusOption> = eventRepository.getStatusOptions(event.participantsLimit?.active == true)

    /** Sends [status] as the user's answer to [event]; the lists show the event as changed. */
    fun setEventStatus(event: EventItem, status: EventStatus) {
        viewModelScope.launch {
            isUpdating.value = true
            // The repository keeps the reloaded event in the events table, which is not read on the main thread.
            withContext(Dispatchers.IO) { eventRepository.setEventStatus(event, status) }
            isUpdating.value = false
        }
    }
}
