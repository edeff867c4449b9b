package app.callbacks

import androidx.paging.PageKeyedDataSource

/** Hands a further page of a page-keyed list to the list: the key of the page after it, then its entries. */
class PageLoadCallback(private val callback: PageKeyedDataSource.LoadCallback<Int, Any>) {

    /** [adjacentPageKey] is null when no page follows. */
    fun onResult(adjacentPageKey: Int?, data: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        callback.onResult(data as List<Any>, adjacentPageKey)
    }
}
