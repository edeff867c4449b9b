/*
 * Exposes the likes of one target, named by the key_id and key_type saved-state arguments, as a
 * paged list. The list is read from the local likes table and mapped to list items. Creating the
 * view model also starts a repository fetch for that target, and a localized no-permission
 * subtitle is prepared for the view. Coroutines run on the injected context plus a job that
 * onCleared cancels.
 */
package com.quaranix.messenger.android.feature.likes

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryMapFunction
import com.quaranix.miko.engage.android.R
import common.PagingBoundaryCallback
import app.errors.ErrorViewModel
import base.BaseViewModel
import app.deeplink.FeatureManager
import feed.FeedCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.LikeTarget
import repositories.LikesRepository
import app.community.TranslationsRepository
import kotlin.coroutines.CoroutineContext

class LikesViewModel(
    private val coroutineCtx: CoroutineContext,
    val repository: LikesRepository,
    featureManager: FeatureManager,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository),
    CoroutineScope {

    private val jobSupervisor = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + jobSupervisor

    /**
     * Both keys fall back to an empty string, so a missing argument queries and fetches with an
     * empty id or type.
     */
    val targetId: String = savedStateHandle.get<String>("key_id") ?: ""
    val targetType: String = savedStateHandle.get<String>("key_type") ?: ""
    val targetParams: LikeTarget = LikeTarget(targetId, targetType)
    val pagedList: LiveData<PagedList<FeedCommentsViewModel>>
    val noPermissionSubtitle: LiveData<String>

    init {
        val likes = repository.database.likesDao()
            .getLikes(targetId, targetType)
            .map(CreateStoryMapFunction.toLikeItem)
        // Each page holds 20 items. The boundary callback is given this view model and runs when
        // the list reaches an end of the loaded data.
        pagedList = LivePagedListBuilder(likes, 20)
            .setBoundaryCallback(PagingBoundaryCallback(this, 5))
            .build()
        launch {
            repository.fetchLikes(targetParams)
        }
        noPermissionSubtitle = getString(R.string.shared_no_permission_subtitle)
    }

    override fun onCleared() {
        jobSupervisor.cancel()
        super.onCleared()
    }

    /** The text of [resId] in the user's language. */
    fun getString(@androidx.annotation.StringRes resId: Int) = liveString(resId)
}
