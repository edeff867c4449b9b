/*
 * Holds the state of the report screen. The item id comes from saved state, and
 * sendReportedContent sends one report request through the timeline interactor's API, then posts
 * whether it succeeded to resultLiveData. Coroutines launched in this scope run on the injected
 * context plus a job that onCleared cancels.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.errors.ErrorViewModel
import base.BaseViewModel
import app.content.TimelineInteractor
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.community.TranslationsRepository
import kotlin.coroutines.CoroutineContext

class ReportItemViewModel(
    private val timelineInteractor: TimelineInteractor,
    val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * A missing argument falls back to an empty id, and the report is then sent with that empty
     * id.
     */
    val timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Reports the item with [message] as the reason; [resultLiveData] tells whether the report went through.
     * The report request has no field for [notifyAuthor], so the choice is not sent.
     */
    suspend fun sendReportedContent(message: String, @Suppress("UNUSED_PARAMETER") notifyAuthor: Boolean) {
        // Any Exception, network failures included, becomes false, so each call posts exactly one
        // result.
        val sent = try {
            timelineInteractor.api.reportItem(
                ReportItemRequest(timelineItemId, TargetTypeEnum.TIMELINE_ITEM.value, message)
            ).isSuccessful
        } catch (e: Exception) {
            false
        }
        // postValue can be called from any thread, but values posted in quick succession may reach
        // observers only as the latest one.
        resultLiveData.postValue(sent)
    }
}
