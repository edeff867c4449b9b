/*
 * Shows the event list in Compose. On creation it asks the view model to fetch events and to start
 * collecting them, then sets EventListScreen as the content and records a screen view.
 */
package com.quaranix.messenger.android.feature.events

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import listing.EventListAdapter
import main.Presenter
import screens.EventListScreen

class EventListActivity : BaseActivity(0, 12) {

    lateinit var presenter: Presenter

    lateinit var eventsAdapter: EventListAdapter

    val viewModel by viewModels<EventListViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.launchEvents()
        viewModel.launchEventsList()

        setContent {
            EventListScreen(this)
        }

        viewModel.mixpanelManager.trackScreen("Event List")

    }
}
