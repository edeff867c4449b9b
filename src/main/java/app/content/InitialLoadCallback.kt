package app.content

import androidx.paging.PageKeyedDataSource

/** Hands the first page of a page-keyed list to the list, with the keys of the pages around it. */
class InitialLoadCallback(private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {

    /** A null key means no page on that side. */
    fun onResult(data: List<Any?>, previousPageKey: Int?, nextPageKey: Int?) {
        @Suppress("UNCHECKED_CAST")
        callback.onResult(data as List<Any>, previousPageKey, nextPageKey)
    }
}
