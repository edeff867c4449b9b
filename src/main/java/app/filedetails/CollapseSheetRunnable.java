/*
 * Runnable that collapses the bottom sheet attached to the file details activity's container view.
 * Both classId values do the same work and differ only in statement order.
 */
package app.filedetails;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CollapseSheetRunnable implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ FileDetailsActivity activity;

    public /* synthetic */ CollapseSheetRunnable(FileDetailsActivity fileDetailsActivity, int i) {
        this.classId = i;
        this.activity = fileDetailsActivity;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                FileDetailsActivity this$0 = this.activity;
                KProperty<Object>[] kPropertyArr = FileDetailsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED. from() throws
                // IllegalArgumentException if the container is not a CoordinatorLayout child or
                // its behavior is not a BottomSheetBehavior.
                BottomSheetBehavior.from(this$0.getBinding().container).setState(4);
                return;
            default:
                FileDetailsActivity fileDetailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(fileDetailsActivity, "this$0");
                KProperty<Object>[] kPropertyArr2 = FileDetailsActivity.bindingProperties;
                BottomSheetBehavior.from(fileDetailsActivity.getBinding().container).setState(4);
                return;
        }
    }
}
