/*
 * Exposes ActivityEnforceAppUpdateBinding.bind as a one-argument Kotlin function object, shared
 * through INSTANCE.
 */
package app.dialog;

import android.view.View;

import app.databinding.ActivityEnforceAppUpdateBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBindingFunction INSTANCE = new ActivityBindingFunction();

    public ActivityBindingFunction() {
        super(1, ActivityEnforceAppUpdateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEnforceAppUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a View fails this cast with ClassCastException, and a null View
        // fails the check next, reported under the name p0.
        View p1 = (View) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityEnforceAppUpdateBinding.bind(p1);
    }
}
