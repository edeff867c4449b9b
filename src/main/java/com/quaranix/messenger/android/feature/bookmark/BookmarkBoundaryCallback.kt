package com.quaranix.messenger.android.feature.bookmark

import androidx.paging.PagedList
import kotlinx.coroutines.launch
import model.SavedBookmarkEntry

/**
 * Loads the next page of bookmarks from the backend once the list has shown the last stored
 * one, unless that one came with the last page.
 */
class BookmarkBoundaryCallback(
    private val viewModel: SavedBookmarkViewModel,
) : PagedList.BoundaryCallback<SavedBookmarkEntry>() {

    override fun onItemAtEndLoaded(itemAtEnd: SavedBookmarkEntry) {
        val last = itemAtEnd.item
        if (!last.lastPage) {
            viewModel.launch { viewModel.loadBookmarkPage(last.pageNumber + 1) }
        }
    }
}
