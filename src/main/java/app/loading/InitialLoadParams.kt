package app.loading

import androidx.paging.PageKeyedDataSource

/**
 * The request of the first page of a page-keyed list: how many entries, and whether the list
 * shows placeholders.
 */
class InitialLoadParams(
    requestedLoadSize: Int,
    placeholdersEnabled: Boolean,
) : PageKeyedDataSource.LoadInitialParams<Int>(requestedLoadSize, placeholdersEnabled)
