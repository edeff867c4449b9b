/*
 * A RecyclerView that swaps itself with an optional empty view. It observes the current adapter
 * and, on each change in the item count and on each setAdapter or emptyView assignment, recomputes
 * which of the two views is visible.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that shows [emptyView] in its place while its adapter has no items.
 */
class RecyclerViewSupportingEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var emptyView: View? = null
        set(value) {
            field = value
            updateEmptyState()
        }

    /**
     * Only onChanged and the insert and remove events are handled, since moves and item updates
     * leave the count unchanged.
     */
    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyState()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is removed from the old adapter first, so that its later changes cannot
        // toggle this list.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyState()
    }

    private fun updateEmptyState() {
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        // With no emptyView the list stays visible even when it is empty; with one, exactly one of
        // the two views is visible.
        visibility = if (empty && emptyView != null) View.GONE else View.VISIBLE
    }
}
