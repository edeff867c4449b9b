package app.paging.legacy

import androidx.paging.DataSource
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds paging sources over the data sources of [factory], loading on [fetchDispatcher];
 * [pageSize] is the size of the pages the list asks for.
 */
class LegacySourceFactory<Key : Any, Value : Any>(
    fetchDispatcher: CoroutineDispatcher,
    val pageSize: Int,
    factory: DataSource.Factory<Key, Value>,
) : () -> PagingSource<Key, Value> {

    private val delegate = factory.asPagingSourceFactory(fetchDispatcher)

    override fun invoke(): PagingSource<Key, Value> = delegate()
}
