/*
 * Supplies an event's detail screen. loadEventDetails copies the repository's details flow into
 * eventDetails. refresh loads the event and its participants for the id or slug from saved state,
 * then splits participant avatars into attendees and guests. isLoading is true while refresh runs,
 * and replyState holds the label for the user's current answer. reply passes the chosen status to
 * EventStatusUpdater together with the loaded event.
 */
package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.deeplink.FeatureManager
import com.quaranix.miko.engage.android.R
import app.community.TranslationsRepository
import event.EventDetails
import app.event.EventRepository
import event.EventRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.data.EventItem
import app.event.EventStatusUpdater
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import app.main.AnalyticsTracker

class EventDetailViewModel constructor(
    eventRepository: EventRepositoryImpl,
    val featureManager: FeatureManager,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel(translationsRepository) {
    val eventRepository: EventRepository = eventRepository
    val isLoading = MutableLiveData<Boolean>(false)
    val _eventDetails =
        MutableStateFlow(
            EventDetails("", "", "", "", "", "", "", "", null, "", "", "", "", "", "")
        )
    val eventDetails = _eventDetails

    /**
     * A missing id or slug becomes an empty string, and init then skips the refresh.
     */
    val eventIdOrSlug = savedStateHandle.get<String>("eventIdOrSlug").orEmpty()
    val replyState = MutableLiveData<String?>()
    val attendees = MutableLiveData<List<String?>?>(listOf())
    val guests = MutableLiveData<List<String?>?>(listOf())

    val replyLabel =
        translationsRepository.getString(R.string.event_status_reply_label, *emptyArray<Any>())

    val seatsTakenLabel =
        translationsRepository.getString(R.string.event_status_seats_taken)

    fun loadEventDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect does not return while the flow stays open, so this coroutine runs until
            // viewModelScope is cancelled. Null details are skipped, and the last shown details
            // are kept.
            eventRepository.details.collect {
                it?.let { eventDetails -> _eventDetails.emit(eventDetails) }
            }
        }
    }

    /** The event as last loaded; null until it is loaded or when loading failed. */
    val event = MutableStateFlow<EventItem?>(null)

    /** The event's participants and their answers. */
    val participants = MutableStateFlow<List<EventsParticipantsResponse>>(emptyList())

    init {
        if (eventIdOrSlug.isNotEmpty()) {
            refresh()
        }
    }

    /** Loads the event and its participants again. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this code runs on the IO dispatcher, not on the main
            // thread.
            isLoading.postValue(true)
            // Without a connection what was shown stays.
            try {
                // A null event or a null participant page leaves the previous values in place. An
                // IOException from the event load also skips the participant fetch.
                eventRepository.loadEvent(eventIdOrSlug)?.let { showEvent(it) }
                eventRepository.fetchParticipants(eventIdOrSlug)?.let { page ->
                    participants.value = page.content
                    // Attending participants go to attendees and every other status goes to
                    // guests. Each entry is an avatar URL, or null when the user or their images
                    // are missing.
                    attendees.postValue(page.content.filter { it.status == EventStatus.ATTENDING }.map { it.user?.imageUrls?.avatar })
                    guests.postValue(page.content.filter { it.status != EventStatus.ATTENDING }.map { it.user?.imageUrls?.avatar })
                }
            } catch (e: java.io.IOException) {
            }
            isLoading.postValue(false)
        }
    }

    /** Shows [loaded] and, as the reply text, the user's answer to it. */
    fun showEvent(loaded: EventItem) {
        event.value = loaded
        replyState.postValue(eventRepository.getStatusLabel(loaded.participationStatus))
    }

    /** Sends [status] as the user's answer to the event. */
    fun reply(status: EventStatus) {
        // Without a loaded event, the answer is dropped.
        val current = event.value ?: return
        viewModelScope.launch {
            EventStatusUpdater(this@EventDetailViewModel, current, status).update()
        }
    }
}
