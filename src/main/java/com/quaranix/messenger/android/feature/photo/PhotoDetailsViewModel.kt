/*
 * Holds the photo screen's loading state, its texts and its photoEvents. It also supplies the
 * coroutine scope in which the activity saves and shares an attachment.
 */
package com.quaranix.messenger.android.feature.photo

import javax.inject.Inject as ViewModelInject
import com.quaranix.miko.engage.android.R
import app.community.TranslationsRepository
import base.BaseViewModel
import image.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import state.LoadingState

class PhotoDetailsViewModel @ViewModelInject constructor(
    val imageLoader: ImageLoader,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * A plain job: if any child fails, the job is cancelled and later launches in this scope do
     * not run.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    val loadingState = LoadingState()
    val errorMessage = liveStringRes(R.string.shared_something_went_wrong)
    val loadingMessage = liveStringRes(R.string.images_still_loading)

    /** What the screen is asked to do, e.g. share the shown image. */
    val photoEvents = util.SingleLiveEvent<app.photo.PhotoEvent>()

    /**
     * Cancels any save-and-share still running when the view model is cleared.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
