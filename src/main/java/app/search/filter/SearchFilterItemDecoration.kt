/*
 * Keeps a gap of the dimension resource's height under each filter row except the one at the last
 * adapter position, and paints that gap in the divider colour. getItemOffsets reserves the space
 * and onDraw fills it, so both must use the same last-row test and the same height.
 */
package app.search.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Draws a thin line under every filter of the filter list except the last.
 */
class SearchFilterItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // Colour and height are read once, when the decoration is built, so a later resource
        // change needs a new decoration.
        color = ContextCompat.getColor(context, R.color.search_filter_divider)
    }
    private val height = context.resources.getDimensionPixelSize(R.dimen.search_filter_divider_height)

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        // With itemCount 3, rows 0 and 1 get the gap and row 2 gets none.
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        // The divider spans the list's width minus its left and right padding.
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            // Each divider starts at the child's bottom edge, where getItemOffsets left the empty
            // space.
            val top = child.bottom.toFloat()
            canvas.drawRect(left, top, right, top + height, paint)
        }
    }
}
