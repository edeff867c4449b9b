package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.SavedStateHandle
import app.community.CommunityRepository
import app.community.TranslationsRepository
import base.BaseViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The info tab of a community: description, visibility and the join or leave action.
 */
class CommunityInfoViewModel(
    val dispatcher: CoroutineContext,
    val communityRepository: CommunityRepository,
    val savedStateHandle: SavedStateHandle,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {
    val communityId: String = savedStateHandle.get<String>("communityId").orEmpty()
}
