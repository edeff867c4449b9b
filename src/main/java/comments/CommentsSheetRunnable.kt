package comments

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.CommentsSheetBinding

/**
 * Posted to run against a comments sheet. [kind] 1 collapses the bottom sheet the comments panel
 * of [binding] lies in.
 */
class CommentsSheetRunnable(
    private val binding: CommentsSheetBinding,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                var view: View? = binding.root
                while (view != null) {
                    val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                    if (behavior is BottomSheetBehavior<*>) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }
                    view = view.parent as? View
                }
            }
        }
    }
}
