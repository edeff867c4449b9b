package app.feeds

import app.databinding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Collapses the comments bottom sheet of [binding]; posted once the keyboard had time to close.
 * id tells the call sites apart.
 */
class BottomSheetRunnable(
    private val binding: BottomSheetBinding,
    private val id: Int,
) : Runnable {

    override fun run() {
        BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
