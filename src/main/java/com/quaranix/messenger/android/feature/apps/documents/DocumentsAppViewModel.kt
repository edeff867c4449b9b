/*
 * Supplies a document folder screen with paged entries and a header, both derived from one query
 * of sender and folder id read from saved state. Both LiveData are switch maps over that query,
 * built with DocumentPagingFactory. refreshFolder fetches a folder's first page into the store
 * while posting the loading status. The scope's SupervisorJob is cancelled in onCleared.
 */
package com.quaranix.messenger.android.feature.apps.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import util.Transformations
import androidx.paging.PagedList
import app.community.DocumentsAppRepository
import app.community.TranslationsRepository
import base.BaseViewModel
import app.documents.paging.DocumentPagingFactory
import app.documents.paging.DocumentQuery
import app.main.DocumentsStateFlow
import com.quaranix.miko.engage.android.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.messenger.channel.LoadingStatus

class DocumentsAppViewModel(
    val documentsAppRepository: DocumentsAppRepository,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    private val job = SupervisorJob()

    val documentsState = DocumentsStateFlow()

    /**
     * Absent keys give empty ids, so the initial query is still built, using empty strings.
     */
    private val rootFolderId: String = savedStateHandle["rootFolderId"] ?: ""
    private val senderId: String = savedStateHandle["senderId"] ?: ""

    val folderName: String = savedStateHandle["documentAppFolderName"] ?: ""
    private val isRoot: Boolean = savedStateHandle["documentAppRoot"] ?: true
    val showAuthor: Boolean = savedStateHandle["documentAppShowAuthor"] ?: true

    /**
     * Pages hold ten items and the first load is also ten. The next page is requested when the
     * list comes within one item of its end.
     */
    val config = PagedList.Config.Builder().apply {
        setInitialLoadSizeHint(10)
        setPageSize(10)
        setPrefetchDistance(1)
    }.build()

    private val query = MutableLiveData<DocumentQuery>().apply {
        value = DocumentQuery(senderId, rootFolderId)
    }
    val folderItems = Transformations.switchMap(
        query,
        DocumentPagingFactory(this, 0)
    )

    /**
     * The header is rebuilt only when the query value changes by equality. folderItems, by
     * contrast, rebuilds on every value that is set.
     */
    val folderHeader = Transformations.switchMap(
        Transformations.distinctUntilChanged(query),
        DocumentPagingFactory(this, 1)
    )

    val emptyStateMessage = getTranslation(R.string.files_empty_state_state)
    val goBackLabel = getTranslation(R.string.shared_go_back)

    override val coroutineContext: CoroutineContext get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /** The paging of the folder's entries. */
    val pageConfig: PagedList.Config
        get() = config

    /** Loads the first page of the folder of [query] from the backend into the store. */
    suspend fun refreshFolder(query: DocumentQuery?) {
        if (query == null) return
        // Status is posted rather than set, so this suspend function may run off the main thread.
        documentsState.postValue(LoadingStatus.LOADING)
        documentsAppRepository.fetchPage(query.senderId, query.parentId, 0, true)
        documentsState.postValue(LoadingStatus.DONE)
    }
}
