/*
 * Makes room below each row in getItemOffsets and paints a divider into it in onDraw, both using
 * the same height.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a thin divider under each colleague of the list, indented to start after the avatar.
 */
class ContactsItemDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    /**
     * One dp but at least one pixel: at density 0.75 it is 1px, at 3.0 it is 3px.
     */
    private val height = density.coerceAtLeast(1f)
    /**
     * The 72dp start inset is 216px at density 3.
     */
    private val inset = 72 * density
    private val paint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Adding translationY keeps each divider with its row while the row animates.
            val top = child.bottom + child.translationY
            canvas.drawRect(parent.paddingLeft + inset, top, right, top + height, paint)
        }
    }
}
