/*
 * Exposes the static ViewDetailScreenToolbarBinding.bind as a Kotlin one-argument function
 * reference, so the shared INSTANCE can turn a toolbar root view into its binding wherever such a
 * function is expected.
 */
package app.settings.ui;

import android.view.View;

import app.databinding.ViewDetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction();

    public ToolbarBindingFunction() {
        super(1, ViewDetailScreenToolbarBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;",
                0);
    }

    @Override
    public final Object invoke(Object view) {
        View view1 = (View) view;
        // A null view is rejected here, reported as p0, before bind runs.
        Intrinsics.checkNotNullParameter(view1, "p0");
        return ViewDetailScreenToolbarBinding.bind(view1);
    }
}
