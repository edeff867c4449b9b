/*
 * Hands each draft emitted by mutableDraft to DraftCollector, cancelling work on an older draft
 * when a newer one arrives.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import kotlinx.coroutines.flow.collectLatest

suspend fun CreateStoryViewModel.stateCollectorJob() {
    mutableDraft.collectLatest(DraftCollector(this))
}
