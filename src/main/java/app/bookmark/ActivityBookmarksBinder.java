/*
 * Function reference to ActivitySavedBookmarksBinding.bind as a Function1, so view binding code
 * can turn a root View into that binding; the single INSTANCE is shared.
 */
package app.bookmark;

import android.view.View;

import databinding.ActivitySavedBookmarksBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBookmarksBinder extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBookmarksBinder INSTANCE = new ActivityBookmarksBinder();

    public ActivityBookmarksBinder() {
        super(1, ActivitySavedBookmarksBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySavedBookmarksBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails here with the parameter name p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivitySavedBookmarksBinding.bind(view);
    }
}
