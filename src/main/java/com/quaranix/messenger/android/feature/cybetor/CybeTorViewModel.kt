/*
 * Gives the page screen its data. It observes one page from the page repository by the id in its
 * saved state and derives display flags from it. It also asks the repository to load that page as
 * soon as it is created. Its own coroutine scope, the injected dispatcher plus a supervisor job,
 * runs the load, the page-view tracking the activity launches and subscribing. Clearing the view
 * model cancels all of them.
 */
package com.quaranix.messenger.android.feature.cybetor

import dagger.assisted.Assisted
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.quaranix.miko.engage.android.R
import community.AnalyticsEventRepository
import app.community.TranslationsRepository
import content.NewsRepository
import content.PageRepository
import base.BaseViewModel
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.network.ConnectivityMonitor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import livedata.flowToLiveData
import main.MixpanelTracker
import scheduler.MainScheduler

class CybeTorViewModel @ViewModelInject constructor(
    mainScheduler: MainScheduler,
    val errorHandler: ErrorViewModel,
    val pageRepository: PageRepository,
    val newsRepository: NewsRepository,
    val analyticsEventRepository: AnalyticsEventRepository,
    private val dbDispatcher: CoroutineContext,
    val featureManager: FeatureManager,
    val mixpanelManager: MixpanelTracker,
    translationsRepository: TranslationsRepository,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * A supervisor job, so one failed child cancels neither the others nor the scope; it is
     * cancelled in onCleared.
     */
    private val coroutineJob: CompletableJob = SupervisorJob()
    /**
     * Falls back to an empty string when the key is absent, and that same value is used both to
     * observe and to load.
     */
    private val pageItemId: String = savedStateHandle["pageItemId"] ?: ""

    val pageFlow = pageRepository.observePage(pageItemId).flowToLiveData()
    /**
     * True only for a non-null page whose storyType is non-empty.
     */
    val isAutoSubscribed = pageFlow.map {
        it?.storyType?.isNotEmpty() ?: false
    }
    val isUnsubscribeVisible = pageFlow.map {
        it?.showUnsubscribeButton ?: false
    }

    init {
        // Must stay below coroutineJob's initializer: declarations run in order, and launch reads
        // coroutineContext, which needs the job.
        launch { pageRepository.loadPage(pageItemId) }
    }

    val autoSubscribedText = liveStringRes(R.string.page_auto_subscribed_button)
    val unsubscribeText = liveStringRes(R.string.page_unsubscribe_button)

    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + coroutineJob

    override fun onCleared() {
        super.onCleared()
        coroutineJob.cancel()
    }

    /** Whether the device is online; page views are only tracked then. */
    val connectivityMonitor = ConnectivityMonitor()

    /** Tracks the page shown from [startMillis] until [endMillis], or until now when that is 0. */
    suspend fun trackPageView(startMillis: Long, endMillis: Long) {
        // With endMillis 0 at a current time of 5000, startMillis 1000 is tracked as (1000, 5000).
        analyticsEventRepository.trackPageView(startMillis, if (endMillis == 0L) System.currentTimeMillis() else endMillis)
    }

    /** The signed-in person, whose permissions decide what the page offers. */
    val person: SignedInPerson
        get() = SignedInPerson(featureManager.storage)

    /** The page as a loading state, for the taps that need it loaded. */
    val page: androidx.lifecycle.LiveData<app.community.Resource<com.quaranix.messenger.android.io.persistence.data.Page>> =
        androidx.lifecycle.MediatorLiveData<app.community.Resource<com.quaranix.messenger.android.io.persistence.data.Page>>().apply {
            // Null emissions are skipped, so this keeps the last loaded page and has no value
            // before the first one.
            addSource(pageFlow) { page -> if (page != null) value = app.community.SearchSuccess(page) }
        }

    /** Subscribes the user to the page once it is loaded. */
    suspend fun subscribe() {
        // Does nothing while pageFlow holds no page.
        pageFlow.value?.let { pageRepository.subscribeToPage(it) }
    }
}
