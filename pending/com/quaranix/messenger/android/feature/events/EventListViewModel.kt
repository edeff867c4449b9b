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
import app.main.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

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
        launch {
            // Each emission replaces the whole state.
            eventRepository.events.collect { _eventsState.value = it }
        }
    }
}
