package app.gartavex.handlers

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

/** Shows [list], a page list handed on without its item type, whose items are this adapter's. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> PagedListAdapter<T, *>.submitList(list: PagedList<*>?) =
    submitList(list as PagedList<T>?)

/** Shows [list] in the adapter this made on first use, a list of pages of its item type. */
@Suppress("UNCHECKED_CAST")
internal fun Lazy<PagedListAdapter<*, *>>.submitList(list: PagedList<*>?) =
    (value as PagedListAdapter<Any, *>).submitList(list as PagedList<Any>?)
