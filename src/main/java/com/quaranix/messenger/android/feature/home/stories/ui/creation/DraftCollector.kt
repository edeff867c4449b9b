package com.quaranix.messenger.android.feature.home.stories.ui.creation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each new draft of the story editor into its form once the user paused typing for a moment; a newer draft
 * cancels the wait of the older one.
 */
class DraftCollector(private val viewModel: CreateStoryViewModel) :
    FlowCollector<CreateStoryFormState>, suspend (CreateStoryFormState) -> Unit {
    override suspend fun emit(value: CreateStoryFormState) {
        delay(DRAFT_DELAY_MILLIS)
        viewModel.mutableFormState.value = value
    }

    override suspend fun invoke(value: CreateStoryFormState) = emit(value)

    companion object {
        private const val DRAFT_DELAY_MILLIS = 300L
    }
}
