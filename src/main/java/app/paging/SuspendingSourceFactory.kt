package app.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher

/** Builds the paging sources of [delegate] for a list that loads on [fetchDispatcher]. */
class SuspendingSourceFactory<Key : Any, Value : Any>(
    val fetchDispatcher: CoroutineDispatcher,
    private val delegate: () -> PagingSource<Key, Value>,
) : () -> PagingSource<Key, Value> {
    override fun invoke(): PagingSource<Key, Value> = delegate()
}
