/*
 * Collects the activity's view-model state flow into a BusyCollector built from the activity and
 * the number 10, and suspends for as long as that collection runs.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import events.BusyCollector

class CollectEventsCoroutine(
    private val activity: CreateStoryActivity,
) {
    suspend fun run() = activity.viewModel.state.collect(BusyCollector(activity, 10))
}
