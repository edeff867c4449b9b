/*
 * Draws a thin line between the rows of a vertical list. getItemOffsets leaves one pixel of space
 * under each row that has another row after it. onDraw paints into that same space, using the same
 * position test, so rows and lines never overlap.
 */
package app.comments.feed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Draws a one-pixel n35 divider below every item of a vertical list except the last.
 */
class DividerDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With itemCount 5, positions 0 to 3 get the gap and position 4 does not. Rows with no
        // adapter position, such as rows being removed, get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = 1
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The colour is resolved from the list's context on every draw.
        paint.color = ContextCompat.getColor(parent.context, R.color.n35)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            // The line starts at the child's bottom and is inset by the list's left and right
            // padding.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
        }
    }
}
