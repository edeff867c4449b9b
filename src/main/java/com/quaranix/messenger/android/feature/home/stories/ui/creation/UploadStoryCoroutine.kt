/*
 * Runs one story upload. The repository, file path, MIME type and caption go into an
 * UploadMediaFlow. That flow runs on the repository's coroutine context, and each value it emits
 * goes to an UploadStateCollector, which updates the view model.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.community.SearchError
import app.community.StringResourceProvider
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import app.content.UploadMediaFlow
import timber.log.Timber

class UploadStoryCoroutine(
    private val viewModel: CreateStoryViewModel,
    private val filePath: String,
    private val mimeType: String,
    private val caption: String,
) {
    /**
     * Any exception other than cancellation from the upload flow or its collector, including a failed cast there, ends as
     * the same upload-failed message plus a log entry.
     */
    suspend fun run() {
        try {
            // flowOn moves only the upstream flow to repository.coroutineCtx, while
            // UploadStateCollector still runs in the caller's context.
            viewModel._storyRepository.let { repository ->
                flow(
                    UploadMediaFlow(
                        repository,
                        filePath,
                        mimeType,
                        caption,
                    ),
                ).flowOn(repository.coroutineCtx).collect(UploadStateCollector(viewModel))
            }
        } catch (e: CancellationException) {
            // Rethrowing lets the calling scope finish cancelling; the generic Exception handler
            // below would otherwise catch it and report a failed upload.
            throw e
        } catch (e: Exception) {
            viewModel._error.update {
                SearchError(
                    error = (viewModel._translationsRepository as StringResourceProvider).getString(R.string.stories_upload_failed),
                    message = "",
                )
            }
            Timber.d(e, "Upload failed")
        }
    }
}
