package app.lists

import androidx.paging.PagedList

/**
 * A page-loaded list of any entries, as the list screens observe it.
 */
typealias PagedItems = PagedList<*>
