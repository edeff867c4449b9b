/*
 * Function reference to ViewDetailScreenToolbarBinding.bind as a Function1, letting code bind a
 * detail screen toolbar View; use the shared INSTANCE.
 */
package app.bookmark;

import android.view.View;

import app.databinding.ViewDetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBinder extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBinder INSTANCE = new ToolbarBinder();

    public ToolbarBinder() {
        super(1, ViewDetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to View; a non-View throws ClassCastException, and null fails the
        // next check.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ViewDetailScreenToolbarBinding.bind(view);
    }
}
