package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpace] pixels above and below each item and [horizontalSpace] pixels before each item; the first
 * item gets the space before it only when [includeFirst] is set.
 */
class SpaceItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val includeFirst: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
        outRect.left = if (position == 0 && !includeFirst) 0 else horizontalSpace
    }
}
