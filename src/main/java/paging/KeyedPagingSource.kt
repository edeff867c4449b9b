package paging

import androidx.paging.PageKeyedDataSource

/**
 * Base of the app's lists loaded page by page from the backend, keyed by page number.
 */
abstract class KeyedPagingSource : PageKeyedDataSource<Int, Any>()
