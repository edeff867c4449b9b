/*
 * Sets only horizontal offsets, chosen from each view's adapter position and turned from dp into
 * pixels with the system display density.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the new colleagues of the horizontal strip: 16dp before the first, 8dp between them.
 */
class NewColleaguesItemDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = ((if (position == 0) 16 else 8) * density).toInt()
        // The last item also gets 16dp at its end, so a single item gets 16dp on both sides.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = (16 * density).toInt()
        }
    }
}
