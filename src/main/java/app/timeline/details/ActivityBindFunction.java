/*
 * Wraps ActivityTimelineDetailsBinding.bind as a single shared function reference, so the binding
 * can be passed wherever a one-argument function from View to binding is expected. invoke casts
 * the argument to View, checks that it is not null, and returns the bound binding.
 */
package app.timeline.details;

import android.view.View;

import app.databinding.ActivityTimelineDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance; the reference carries no state, so it can be reused across screens.
     */
    public static final ActivityBindFunction INSTANCE = new ActivityBindFunction();

    public ActivityBindFunction() {
        super(1, ActivityTimelineDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityTimelineDetailsBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityTimelineDetailsBinding.bind(view);
    }
}
