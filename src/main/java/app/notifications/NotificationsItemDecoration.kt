/*
 * Reserves a one-pixel gap below each qualifying row in getItemOffsets, then paints a rect into
 * that gap in onDraw. Both use the same position test, so the gaps and the lines fall on the same
 * rows.
 */
package app.notifications

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Draws a one-pixel divider in the n35 colour below every notification row except the last.
 */
class NotificationsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The colour is resolved once, from the context passed to the constructor.
     */
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.n35) }
    /**
     * The divider thickness in pixels, used both as the bottom offset and as the drawn rect's
     * height.
     */
    private val height = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION comes for a view that is being removed. With 5 items, rows 0 to 3 get the
        // gap and row 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The gap starts at the child's bottom edge, since the offset lies outside the child's
            // bounds. The rect spans the list's width inside its horizontal padding.
            val top = child.bottom.toFloat()
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
