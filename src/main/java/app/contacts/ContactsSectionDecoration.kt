/*
 * Reserves a gap above each row that starts a new initial and draws that initial in the gap.
 * getItemOffsets and onDraw both ask startsSection, so a row gets a gap exactly when a heading is
 * drawn for it.
 */
package app.contacts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Groups the colleagues list by initial: above the first colleague of each letter a heading with
 * the letter is drawn. [sectionOf] gives the letter of the row at a position, null while the row
 * is not loaded.
 */
class ContactsSectionDecoration(
    context: Context,
    private val sectionOf: (Int) -> String?
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (32 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.contacts_section_text)
        textSize = 14 * context.resources.displayMetrics.scaledDensity
        typeface = Typeface.DEFAULT_BOLD
    }

    private fun startsSection(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val section = sectionOf(position) ?: return false
        // Position 0 starts a section once loaded. A row after one whose letter is still null also
        // starts one, because null never equals the letter.
        return position == 0 || sectionOf(position - 1) != section
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsSection(parent.getChildAdapterPosition(view))) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + 16 * density
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsSection(position)) continue
            val section = sectionOf(position) ?: continue
            // Centres the text in the gap. The gap's midpoint is child.top minus headerHeight/2,
            // and subtracting (descent+ascent)/2 moves the text's centre onto it. For example,
            // ascent -13 and descent 3 lower the baseline by 5.
            val baseline = child.top + child.translationY - headerHeight / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(section, left, baseline, paint)
        }
    }
}
