package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.community.StringResourceProvider
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Turns each result of publishing a story into the status message of the story editor; [kind] 11 is the publish
 * of the editor's story.
 */
class StoryResultCollector(
    private val viewModel: CreateStoryViewModel,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (kind != 11) return
        val strings = viewModel._translationsRepository as StringResourceProvider
        when (value) {
            is SearchLoading<*> -> viewModel._error.update { SearchLoading(strings.getString(R.string.stories_creation_uploading)) }
            is SearchSuccess<*> -> viewModel._error.update { SearchSuccess(strings.getString(R.string.stories_creation_done)) }
            is SearchError<*> -> viewModel._error.update { SearchError(strings.getString(R.string.stories_upload_failed), "") }
        }
    }
}
