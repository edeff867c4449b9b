package app.ui.util2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.OnClickTimelineItemListener

/** The first list in [view] and below it, depth first; null where there is none. */
private fun firstList(view: View?): RecyclerView? {
    if (view is RecyclerView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            firstList(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

/**
 * The position of the first item the screen's list shows; RecyclerView.NO_POSITION while the
 * screen has no view or no linear list.
 */
val OnClickTimelineItemListener.visibleItemIndex: Int
    get() = (firstList(view)?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        ?: RecyclerView.NO_POSITION

/** How many items the screen's list holds; 0 while the screen has no view or no list. */
val OnClickTimelineItemListener.totalItemCount: Int
    get() = firstList(view)?.adapter?.itemCount ?: 0
