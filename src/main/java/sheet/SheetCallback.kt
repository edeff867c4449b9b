package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet's callback that is told of the sheet's state changes and slides by name. */
abstract class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    abstract fun onSheetStateChanged(bottomSheet: View, newState: Int)

    abstract fun onSheetSlide(bottomSheet: View)

    final override fun onStateChanged(bottomSheet: View, newState: Int) {
        onSheetStateChanged(bottomSheet, newState)
    }

    final override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSheetSlide(bottomSheet)
    }
}
