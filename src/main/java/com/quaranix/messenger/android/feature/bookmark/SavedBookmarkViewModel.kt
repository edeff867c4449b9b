/*
 * Holds the bookmark screen's state and runs its loads. The paged list is read from the local
 * bookmark DAO, while the load methods ask the repository for pages. The loading, count and empty
 * flags are LiveData that the activity observes. Coroutines in this scope run on the injected
 * context plus a Job that onCleared cancels.
 */
package com.quaranix.messenger.android.feature.bookmark

import analytics.MixpanelManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import contacts.ContactRepository
import base.BaseViewModel
import app.content.DbQueryUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import model.SavedBookmarkEntry
import app.content.BookmarkRepository
import app.community.TranslationsRepository
import kotlin.coroutines.CoroutineContext

class SavedBookmarkViewModel(
    private val bookmarkRepository: BookmarkRepository,
    translationsRepository: TranslationsRepository,
    private val contactRepository: ContactRepository,
    val mixpanelManager: MixpanelManager,
    private val coroutineCtx: CoroutineContext
) : BaseViewModel(translationsRepository), CoroutineScope {
    private val job = Job()

    /**
     * Null until known, set to 0 when the first page comes back empty, and reset to null on
     * refresh.
     */
    val totalCount = MutableLiveData<Long?>(null)
    val emptyState = MutableLiveData(false)
    val loading = MutableLiveData(true)
    private val pendingItems = mutableListOf<Long>()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    suspend fun loadBookmarks() {
        val conversations = bookmarkRepository.loadSavedBookmarks("0")
        // Both branches end loading, but only an empty first page sets the count, and postValue
        // lets this run off the main thread.
        if (conversations.isEmpty()) {
            loading.postValue(false)
            totalCount.postValue(0L)
        } else {
            loading.postValue(false)

        }

    }

    /**
     * Each database row is mapped by the bookmark mapper and then wrapped in an entry. Pages hold
     * 20 items, and loading starts within 2 items of an end. The boundary callback gets this view
     * model.
     */
    val bookmarks: LiveData<PagedList<SavedBookmarkEntry>> =
        LivePagedListBuilder(
            bookmarkRepository.savedBookmarkDao.getSavedBookmarks()
                .map(DbQueryUtil.bookmarkItemMapper)
                .map { item ->
                    SavedBookmarkEntry(item)
                },
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .setPrefetchDistance(2)
                .build()
        ).setBoundaryCallback(BookmarkBoundaryCallback(this))
            .build()

    /** Removes the bookmark of [item] at the backend; the list is then loaded again without it. */
    suspend fun removeBookmark(item: SavedBookMarkItem) {
        val removed = withContext(Dispatchers.IO) {
            // The local rows are deleted only when the backend call returns true, so a false
            // result leaves both the store and the list unchanged.
            bookmarkRepository.unsubscribeBookmark(item).also { if (it) bookmarkRepository.savedBookmarkDao.deleteAll() }
        }
        if (removed) loadBookmarks()
    }

    /** Loads the bookmarks of page [page] into the store the list reads from. */
    suspend fun loadBookmarkPage(page: Int) {
        bookmarkRepository.loadSavedBookmarks(page.toString())
    }
}
