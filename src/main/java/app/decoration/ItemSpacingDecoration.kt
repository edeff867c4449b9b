package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the items of a list, on top of [edgeSpacing] pixels before the
 * first and after the last item. [horizontal] lists are spaced left to right, others top to
 * bottom.
 */
class ItemSpacingDecoration(
    private val edgeSpacing: Int,
    private val spacing: Int,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) edgeSpacing else spacing / 2
        val after = if (position == last) edgeSpacing else spacing - spacing / 2
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
