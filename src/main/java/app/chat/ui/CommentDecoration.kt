/*
 * Gives a list of comments a rounded light card behind each row and a gap between rows.
 * RecyclerView first asks getItemOffsets for each child's gap, then calls onDraw before the
 * children, so the cards sit underneath them. The paint and rectangle are built once and reused on
 * every frame.
 */
package app.chat.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws each comment on a rounded light background with [radius] corners and keeps [verticalSpace] pixels between
 * comments.
 */
class CommentDecoration(
    private val radius: Float,
    private val verticalSpace: Float,
    color: Int = Color.rgb(0xF2, 0xF3, 0xF5),
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val bounds = RectF()

    /**
     * The first adapter position gets no top gap. Every other row gets verticalSpace truncated to
     * whole pixels, so 8.6f gives 8.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) 0 else verticalSpace.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // The card adds translationY, so it moves with a row while the row is animated.
            bounds.set(child.left.toFloat(), child.top + child.translationY, child.right.toFloat(), child.bottom + child.translationY)
            canvas.drawRoundRect(bounds, radius, radius, paint)
        }
    }
}
