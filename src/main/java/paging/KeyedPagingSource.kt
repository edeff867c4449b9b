package paging

import androidx.paging.PageKeyedDataSource
import app.callbacks.PageLoadCallback
import app.content.InitialLoadCallback
import app.loading.InitialLoadParams
import app.paging.PageLoadParams

/**
 * Base of the app's lists loaded page by page from the backend, keyed by page number. A list
 * either implements the paging library's loads itself or the app's forms of them below, which the
 * library's loads hand on to.
 */
abstract class KeyedPagingSource : PageKeyedDataSource<Int, Any>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>) =
        loadInitial(InitialLoadParams(params.requestedLoadSize, params.placeholdersEnabled), InitialLoadCallback(callback))

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) =
        loadBefore(PageLoadParams(params.key, params.requestedLoadSize), PageLoadCallback(callback))

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) =
        loadAfter(PageLoadParams(params.key, params.requestedLoadSize), PageLoadCallback(callback))

    /** Loads the first page; without an own form the list stays empty. */
    open fun loadInitial(params: InitialLoadParams, callback: InitialLoadCallback) {
        callback.onResult(emptyList(), null, null)
    }

    /** Loads the page before [PageLoadParams.key]; without an own form there is none. */
    open fun loadBefore(params: PageLoadParams, callback: PageLoadCallback) {
        callback.onResult(null, emptyList())
    }

    /** Loads the page [PageLoadParams.key]; without an own form there is none. */
    open fun loadAfter(params: PageLoadParams, callback: PageLoadCallback) {
        callback.onResult(null, emptyList())
    }
}
