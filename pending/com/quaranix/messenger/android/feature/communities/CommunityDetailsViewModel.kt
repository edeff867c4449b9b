package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.SavedStateHandle
import app.community.CommunityRepository
import app.community.TranslationsRepository
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.main.AnalyticsTracker
import base.BaseViewModel
import kotlin.coroutines.CoroutineContext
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
) : BaseViewModel(translationsRepository) {
    val communityId: String = savedStateHandle.get<String>("communityId").orEmpty()
}
