package app.appbar

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows how far a collapsing header is scrolled away; kind picks the screen. Kind 1, a page's
 * header ([target] its activity): the toolbar fades in as the header collapses.
 */
class AppBarScrollListener(
    private val target: Any,
    private val kind: Int,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val collapsed = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        when (kind) {
            1 -> findToolbar(appBarLayout)?.alpha = collapsed
        }
    }

    private fun findToolbar(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
