package qc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a list of comments at its newest entry: when the paged list grows (a comment was
 * written or arrived), the list scrolls to its end. Registered on [owner] for its lifetime.
 */
class PagedListScrollObserver(
    owner: LifecycleOwner,
    pagedList: LiveData<PagedList<*>>,
    private val target: Any?,
) : Observer<PagedList<*>> {

    private var lastSize = -1

    init {
        pagedList.observe(owner, this)
    }

    override fun onChanged(value: PagedList<*>) {
        val size = value.size
        val grew = lastSize in 0 until size
        lastSize = size
        if (!grew) return
        val recyclerView = target as? RecyclerView ?: return
        recyclerView.post { recyclerView.scrollToPosition(size - 1) }
    }
}
