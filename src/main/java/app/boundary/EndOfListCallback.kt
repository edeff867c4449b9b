package app.boundary

import androidx.paging.PagedList

/** Is told when a paged list has shown its last stored entry, so more can be loaded. */
abstract class EndOfListCallback<T : Any> : PagedList.BoundaryCallback<T>() {

    abstract fun onItemAtEnd(itemAtEnd: T)

    final override fun onItemAtEndLoaded(itemAtEnd: T) {
        onItemAtEnd(itemAtEnd)
    }
}
