/*
 * Loads news into a paged list from the local DAO. The DAO query is per app or personal, depending
 * on loadPerApp. NewsBoundaryCallback asks for more as the list nears its end. refreshPage fetches
 * a page from the backend, stores it and thereby feeds the same DAO query. Every launch runs under
 * parentJob, and onCleared cancels it.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import base.BaseViewModel

import com.quaranix.miko.engage.android.R

import app.sync.MultiFunction

import app.community.TranslationsRepository
import app.community.LikeRepository

import app.errors.ErrorViewModel
import app.content.FeedPageLoader
import app.content.NewsItemsLoader
import content.PageRepository
import app.content.ContentTranslationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import lists.NewsBoundaryCallback

import handlers.RetryHandler

import util.orFalse

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class NewsViewModel @Inject constructor(
    private val newsRepository: ContentTranslationRepository,
    private val pageRepository: PageRepository,
    private val viewModelErrorHandler: ErrorViewModel,
    private val coroutineCtx: CoroutineContext,
    likesRepository: LikeRepository,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {
    /**
     * Launches depend on both the injected context and the current parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + parentJob

    override fun onCleared() {
        parentJob.cancel()
        // A fresh job is put in place, so a launch made after clearing starts again instead of
        // being cancelled at once.
        parentJob = Job()
        retryHandler.clear()
    }

    private var parentJob: CompletableJob = Job()

    private val retryHandler = RetryHandler(0)

    val loadPerApp = savedStateHandle.get<Boolean>("loadPerApp").orFalse()
    val senderId = savedStateHandle.get<String>("senderId").orEmpty()
    val appId = savedStateHandle.get<String>("appId").orEmpty()
    val senderName = savedStateHandle.get<String>("senderName").orEmpty()
    val senderAvatar = savedStateHandle.get<String>("senderAvatar").orEmpty()

    val isRefreshing = MutableLiveData<Boolean>()

    /**
     * loadPerApp picks the query and the mapping together. Per app uses getPerApp(appId) with
     * channelToEntity, where an empty appId comes from a missing argument. Otherwise getPersonal
     * with channelToEntityB is used.
     */
    private val dataSourceFactory = newsRepository.newsDao.let { dao ->
        if (loadPerApp) {
            dao.getPerApp(appId)
                .asDataSourceFactory(MultiFunction.channelToEntity)
        } else {
            dao.getPersonal()
                .asDataSourceFactory(MultiFunction.channelToEntityB)
        }
    }

    /**
     * Pages hold 12 items, the same size refreshPage asks for from the backend.
     */
    val newsPagedList = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(12)
            .build()
    ).setBoundaryCallback(NewsBoundaryCallback(this, 2))
        .build()

    val emptyMessage = MutableLiveData<String>().apply { value = "" }

    val errorState = MutableLiveData<Any?>()
    val pageLoading = MutableLiveData<Any?>()

    init {
        // Created but never kept
        MutableLiveData<Any?>()
    }

    val permissionMessage = translatedString(R.string.shared_no_permission_subtitle)

    suspend fun refreshPage(page: Int) {
        with(newsRepository) {
            // Loads page number page, 12 items, for this sender or app, and stores the items
            // through NewsItemsLoader with the sender's name and avatar.
            fetchAndSave(
                FeedPageLoader(
                    loadPerApp, this, senderId, appId, 12, page
                ),
                NewsItemsLoader(this, loadPerApp, senderName, senderAvatar)
            )
        }
    }

    var lastResult: Any? = null

    fun refresh() {
        // Set before the launch, so the indicator shows at once. Nothing here turns it off.
        isRefreshing.postValue(true)
        launch { RefreshNewsTask.invoke(this@NewsViewModel) }
    }

    /** The refresh indicator of the news list, as the list screen turns it off. */
    val refreshing: MutableLiveData<Boolean>
        get() = isRefreshing

    /** The news list as the screen shows it: loading, empty or with items. */
    val feedState
        get() = newsPagedList
}
