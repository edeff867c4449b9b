package scrolling

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that covers [distance] pixels in [duration] milliseconds, whatever the distance, and snaps the
 * target to the start of the list.
 */
class ChildSmoothScroller(
    private val layoutManager: LinearLayoutManager,
    context: Context,
    private val distance: Int,
    private val duration: Int,
) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int) =
        layoutManager.computeScrollVectorForPosition(targetPosition)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        if (distance > 0) duration.toFloat() / distance else super.calculateSpeedPerPixel(displayMetrics)

    override fun calculateTimeForScrolling(dx: Int): Int =
        if (distance > 0) (duration * (dx.toFloat() / distance)).toInt() else super.calculateTimeForScrolling(dx)

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
