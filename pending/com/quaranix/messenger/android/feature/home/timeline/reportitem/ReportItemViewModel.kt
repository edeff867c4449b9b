package com.quaranix.messenger.android.feature.home.timeline.reportitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.errors.ErrorViewModel
import base.BaseViewModel
import app.content.TimelineInteractor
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
     * Falls back to an empty string when the saved state has no "timelineItemId", so the id is
     * never null.
     */
    val timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""

    /**
     * Every coroutine launched from this scope becomes a child of this one job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
}
