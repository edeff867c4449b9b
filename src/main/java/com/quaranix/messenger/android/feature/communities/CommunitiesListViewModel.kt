package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.community.LeaveCommunityResult
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import kotlinx.coroutines.launch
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

    private val texts = translationsRepository

    /** Which list this is: the user's communities, all of them or the invitations. */
    @JvmField
    val localType: CommunityLocalType = savedStateHandle.get<String>("communityLocalType")
        ?.let { name -> CommunityLocalType.values().firstOrNull { it.name == name } }
        ?: CommunityLocalType.ALL

    /** The communities of the list, first page. */
    @JvmField
    val communities = MutableLiveData<List<Community>>()

    /** A text to show once, e.g. that joining or leaving failed. */
    @JvmField
    val message = MutableLiveData<String>()

    /** Loads the list again from the backend. */
    fun refresh() {
        viewModelScope.launch(dispatcher) {
            communities.postValue(communityRepository.loadCommunities(0, localType))
        }
    }

    /** Joins [community], or asks to; the list then shows the new membership. */
    fun join(community: Community) {
        viewModelScope.launch(dispatcher) {
            if (communityRepository.joinCommunity(community) == MembershipStatus.NONE) {
                message.postValue(texts.getString(R.string.shared_error))
            }
            communities.postValue(communityRepository.loadCommunities(0, localType))
        }
    }

    /** Leaves [community], or takes back a request or invitation; the list then shows it. */
    fun leave(community: Community) {
        viewModelScope.launch(dispatcher) {
            if (communityRepository.leaveCommunity(community) != LeaveCommunityResult.SUCCESS) {
                message.postValue(texts.getString(R.string.shared_error))
            }
            communities.postValue(communityRepository.loadCommunities(0, localType))
        }
    }
}
