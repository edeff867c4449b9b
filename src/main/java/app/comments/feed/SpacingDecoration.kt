package app.comments.feed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the items of a list, along the list's direction ([horizontal] or
 * vertical), and [edge] pixels before the first and after the last item.
 */
class SpacingDecoration @JvmOverloads constructor(
    private val edge: Int = 0,
    private val spacing: Int = (8 * Resources.getSystem().displayMetrics.density).toInt(),
    private val horizontal: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) edge else spacing
        val after = if (position == state.itemCount - 1) edge else 0
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
