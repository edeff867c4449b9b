package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.SavedStateHandle
import app.community.CommunityRepository
import app.community.TranslationsRepository
import app.ui.util.CommunityDao
import base.BaseViewModel
import com.quaranix.miko.engage.android.R
import kotlin.coroutines.CoroutineContext

/**
 * The communities list with its tabs: my communities, all communities and invitations.
 */
class CommunitiesListViewModel(
    val communityRepository: CommunityRepository,
    val dispatcher: CoroutineContext,
    translationsRepository: TranslationsRepository,
    val communityDao: CommunityDao,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {
}
