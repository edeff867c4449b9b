package com.quaranix.messenger.android.feature.evtaria

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.community.TranslationsRepository
import app.ui.util.PageDao_Impl
import base.BaseViewModel
import com.quaranix.messenger.android.io.persistence.data.Page
import data.PageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.PageSubscriptionManager

/**
 * The pages list: the stored pages of the list type, paged from the database while the
 * repository fetches them from the backend, with follow and unfollow.
 */
class EvtaRiaViewModel internal constructor(
    internal val pageRepository: PageRepository,
    val pageSubscriptionManager: PageSubscriptionManager,
    translationsRepository: TranslationsRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {

    /** Which stored list this screen shows. */
    val localPageType: Page.Companion.PageLocalType = Page.Companion.PageLocalType.ALL

    val pageDao: PageDao_Impl get() = pageRepository.pageDao as PageDao_Impl

    /** True while the list is cleared and fetched again. */
    val loadingState = MutableLiveData(false)

    val pagedList: LiveData<PagedList<Page>> = LivePagedListBuilder(
        object : DataSource.Factory<Int, Page>() {
            override fun create(): DataSource<Int, Page> {
                val query = RoomSQLiteQuery.acquire("SELECT id FROM page WHERE localType = ? ORDER BY name COLLATE NOCASE", 1)
                query.bindString(1, localPageType.name)
                return object : LimitOffsetDataSource<Page>(pageDao.database, query, false, "page") {
                    override fun convertRows(cursor: Cursor): List<Page> {
                        val pages = ArrayList<Page>(cursor.count)
                        while (cursor.moveToNext()) {
                            pageDao.getPageById(cursor.getString(0))?.let { pages.add(it) }
                        }
                        return pages
                    }
                }
            }
        },
        PAGE_SIZE,
    ).setBoundaryCallback(object : PagedList.BoundaryCallback<Page>() {
        // The last stored page was shown: the next pages are fetched after those stored.
        override fun onItemAtEndLoaded(itemAtEnd: Page) {
            viewModelScope.launch(Dispatchers.IO) { app.evtaria.pageCountCoroutine(this@EvtaRiaViewModel) }
        }
    }).build()

    companion object {
        const val PAGE_SIZE = 12
    }

    /** The pages as the list shows them: loading, empty or with pages. */
    val loadState: LiveData<PagedList<Page>>
        get() = pagedList

    /** True while the list is pulled down to be loaded again. */
    val isRefreshing = MutableLiveData(false)
}
