package timeline

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Collapses the comments sheet of a details screen once the keyboard is gone. [kind] 0 comes
 * from the comment input of the post details, 1 from the file details.
 */
class TimelineDetailsRunnable(
    private val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val activity = target as? Activity ?: return
        if (activity.isFinishing) return
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        findBottomSheet(content)?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun findBottomSheet(view: View): BottomSheetBehavior<View>? {
        val params = view.layoutParams
        if (params is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams &&
            params.behavior is BottomSheetBehavior<*>
        ) {
            @Suppress("UNCHECKED_CAST")
            return params.behavior as BottomSheetBehavior<View>
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findBottomSheet(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
