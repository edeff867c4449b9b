/*
 * Offsets the items of a list by config. The first item gets edge before it, later items get
 * spacing before them, and the last item gets edge after it. Items 0, 1 and 2 with spacing 8 and
 * edge 16 get 16/0, 8/0 and 8/16.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the attachment list inside a comment, as [config] gives it.
 */
class AttachmentsSpacingItemDecoration(private val config: SpacingConfig) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so its offsets are left as they were.
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) config.edge else config.spacing
        // state.itemCount counts items in the current layout pass. A single item gets edge on both
        // sides.
        val after = if (position == state.itemCount - 1) config.edge else 0
        // Only one axis is set, and the cross axis keeps its incoming values.
        if (config.horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
