/*
 * Wraps ViewDetailScreenToolbarBinding.bind as a single shared function reference, so the toolbar
 * binding can be created from a View wherever a one-argument function is expected. invoke casts
 * its argument to View, checks that it is not null, and returns the binding.
 */
package app.timeline.details;

import android.view.View;

import app.databinding.ViewDetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance; the reference holds no state, so it is safe to reuse.
     */
    public static final ToolbarBindFunction INSTANCE = new ToolbarBindFunction();

    public ToolbarBindFunction() {
        super(1, ViewDetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ViewDetailScreenToolbarBinding.bind(view);
    }
}
