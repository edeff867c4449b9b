/*
 * Turns a root view into an ActivityLanguageBinding through a Kotlin function reference to its
 * static bind method, so the single shared INSTANCE can be handed wherever a one-argument
 * view-to-binding function is expected.
 */
package app.settings.ui;

import android.view.View;

import app.databinding.ActivityLanguageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLanguageBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityLanguageBindingFunction INSTANCE = new ActivityLanguageBindingFunction();

    public ActivityLanguageBindingFunction() {
        super(1, ActivityLanguageBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        View view1 = (View) view;
        // A null view fails here, reported under the parameter name p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view1, "p0");
        return ActivityLanguageBinding.bind(view1);
    }
}
