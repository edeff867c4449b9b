/*
 * Runs a recipient search and feeds the results back into this view model.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.content.RecipientSearchFlow
import com.quaranix.messenger.android.feature.home.stories.ui.creation.RecipientSearchCollector as LoadContinuation

suspend fun CreateStoryViewModel.searchRecipientsJob(
    searchTerm: String,
    type: StoryRecipientType,
    limit: Int
) {
    // collectLatest cancels the collector's work on an older emission as soon as a newer one
    // arrives.
    flow(RecipientSearchFlow(type, storyRepository, limit, searchTerm))
        .collectLatest(LoadContinuation(this))
}
