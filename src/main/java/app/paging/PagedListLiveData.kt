package app.paging

import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor

/**
 * A paged list over the sources of [pagingSourceFactory], as LiveData: pages load on
 * [fetchDispatcher] in [scope] and each new list is delivered on the main thread
 * ([notifyDispatcher]); [boundaryCallback] is told when the list reaches its end.
 */
class PagedListLiveData<Value : Any>(
    scope: CoroutineScope,
    config: PagedList.Config,
    boundaryCallback: PagedList.BoundaryCallback<Value>?,
    pagingSourceFactory: () -> PagingSource<Int, Value>,
    val notifyDispatcher: CoroutineDispatcher,
    fetchDispatcher: CoroutineDispatcher,
) : MediatorLiveData<PagedList<Value>>() {

    init {
        val lists =
            LivePagedListBuilder(pagingSourceFactory, config)
                .setCoroutineScope(scope)
                .setBoundaryCallback(boundaryCallback)
                .setFetchExecutor(fetchDispatcher.asExecutor())
                .build()
        addSource(lists) { list: PagedList<Value> -> value = list }
    }
}
