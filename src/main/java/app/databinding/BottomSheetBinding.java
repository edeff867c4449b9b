/*
 * Keeps the frame layout of a comments bottom sheet; a concrete subclass must still supply
 * getRoot, which ViewBinding requires.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Screen with a comments bottom sheet.
 */
public abstract class BottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomSheet;

    protected BottomSheetBinding(@NonNull FrameLayout bottomSheet) {
        this.bottomSheet = bottomSheet;
    }
}
