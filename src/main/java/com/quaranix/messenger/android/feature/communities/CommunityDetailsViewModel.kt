package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.community.CommunityRepository
import app.community.TranslationsRepository
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.main.AnalyticsTracker
import app.network.ConnectivityMonitor
import base.BaseViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.miko.engage.android.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import repository.AnalyticsEventRepository

/**
 * One community: its header, membership and feeds.
 */
class CommunityDetailsViewModel(
    val featureManager: FeatureManager,
    val communityRepository: CommunityRepository,
    val analyticsEventRepository: AnalyticsEventRepository,
    val dispatcher: CoroutineContext,
    val errorViewModel: ErrorViewModel,
    translationsRepository: TranslationsRepository,
    val analyticsTracker: AnalyticsTracker,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository), CoroutineScope {
    val communityId: String = savedStateHandle.get<String>("communityId").orEmpty()

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /** The community as stored; it changes when it was loaded again or the membership changed. */
    val community: LiveData<Community?> = communityRepository.observeCommunity(communityId)

    init {
        // Loaded afresh each time the screen opens; the stored copy shows meanwhile.
        launch { communityRepository.fetchCommunity(communityId) }
    }

    /** The label of the join button while the request to join waits for an answer. */
    val requestedLabel: LiveData<String> = localizedText(R.string.community_cancel_request_button)

    /** Whether the device is online; the community view is only tracked then. */
    val connectivityMonitor = ConnectivityMonitor()

    /** Tracks the community shown since [startMillis]. */
    suspend fun trackPageView(startMillis: Long) {
        analyticsEventRepository.trackPageView(startMillis, System.currentTimeMillis())
    }

    override fun onCleared() {
        job.cancel()
    }
}
