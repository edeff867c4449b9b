/*
 * Turns upload Resource emissions into view-model updates. Errors and loading become localized
 * messages in _error. Success stores the uploaded id in _formState, shows a done message, and then
 * clears _error after a pause. Values that are not a Resource are ignored.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.community.Resource
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.community.StringResourceProvider
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UploadStateCollector(
    private val viewModel: CreateStoryViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is Resource<*>) handleState(value)
    }

    private suspend fun handleState(response: Resource<*>) {
        // Any Resource subtype other than these three falls through and changes nothing.
        when (response) {
            is SearchError -> {
                viewModel._error.update {
                    SearchError(
                        error = (viewModel._translationsRepository as StringResourceProvider).getString(R.string.stories_upload_failed),
                        message = "",
                    )
                }
            }
            is SearchLoading -> {
                viewModel._error.update {
                    SearchLoading(
                        data = (viewModel._translationsRepository as StringResourceProvider).getString(R.string.stories_creation_uploading),
                    )
                }
            }
            is SearchSuccess -> {
                // The cast throws if the data is not a String, and the exception reaches this
                // collector's caller.
                viewModel._formState.update {
                    it.copy(
                        uploadedId = response.data as String,
                    )
                }
                viewModel._error.update { SearchSuccess((viewModel._translationsRepository as StringResourceProvider).getString(R.string.stories_creation_done)) }
                // Keep the success message visible for a moment before clearing it
                delay(2500)
                viewModel._error.update { null }
            }
        }
    }
}
