/*
 * Function reference to ActivityHomeBinding.bind as a Function1, turning the home activity's root
 * View into its binding; INSTANCE is the one shared object.
 */
package app.home;

import android.view.View;

import app.databinding.ActivityHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityBinder extends FunctionReferenceImpl implements Function1 {
    public static final HomeActivityBinder INSTANCE = new HomeActivityBinder();

    public HomeActivityBinder() {
        super(1, ActivityHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view is rejected here before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityHomeBinding.bind(view);
    }
}
