package app.paging

import androidx.paging.PageKeyedDataSource

/** The request of a further page of a page-keyed list: the page's [key] and how many entries. */
class PageLoadParams(
    key: Int,
    requestedLoadSize: Int,
) : PageKeyedDataSource.LoadParams<Int>(key, requestedLoadSize)
