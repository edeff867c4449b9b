package app.listcallbacks

import app.lists.PagedItems
import app.scrolling.ListScroller

/**
 * Runs once a list was scrolled close to its top: it glides the rest of the way to the first item
 * when the list has items. kind tells the call sites apart.
 */
class ListScrollCallback(
    private val list: PagedItems,
    private val kind: Int,
    private val scroller: ListScroller,
) : Runnable, () -> Unit {

    override fun run() = invoke()

    override fun invoke() {
        if (list.size > 0) {
            scroller.recyclerView.smoothScrollToPosition(0)
        }
    }
}
