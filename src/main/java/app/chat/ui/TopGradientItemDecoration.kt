package app.chat.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Fades the entries of a list out under its top edge: a gradient from the window's background
 * to transparent is drawn over them.
 */
class TopGradientItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val height = context.resources.displayMetrics.density * GRADIENT_HEIGHT_DP
    private val color = ContextCompat.getColor(context, R.color.white)
    private val paint = Paint()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.paddingTop.toFloat()
        paint.shader = LinearGradient(0f, top, 0f, top + height, color, color and 0x00FFFFFF, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, top, parent.width.toFloat(), top + height, paint)
    }

    private companion object {
        const val GRADIENT_HEIGHT_DP = 24f
    }
}
