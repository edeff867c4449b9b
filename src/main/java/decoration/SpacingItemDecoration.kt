package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the entries of a list: [vertical] above each entry but the first, [horizontal]
 * before each but the first; with [includeEdges] also around the list.
 */
class SpacingItemDecoration(
    private val vertical: Int = 0,
    private val horizontal: Int = 0,
    private val includeEdges: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (first && !includeEdges) 0 else vertical
        outRect.left = if (first && !includeEdges) 0 else horizontal
        if (includeEdges && last) {
            outRect.bottom = vertical
            outRect.right = horizontal
        }
    }

    /** The same spacing for the attachment list inside an item. */
    fun toAttachmentsSpacing(): app.decoration.AttachmentsSpacingItemDecoration {
        val horizontalList = horizontal > 0
        val spacing = if (horizontalList) horizontal else vertical
        return app.decoration.AttachmentsSpacingItemDecoration(
            app.decoration.SpacingConfig(spacing, if (includeEdges) spacing else 0, horizontalList)
        )
    }
}
