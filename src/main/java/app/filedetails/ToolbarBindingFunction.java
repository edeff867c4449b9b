/*
 * Singleton function reference that passes a View to ViewDetailScreenToolbarBinding.bind. This
 * lets the generated binding factory serve as a one-argument Kotlin function.
 */
package app.filedetails;

import android.view.View;

import app.databinding.ViewDetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction();

    public ToolbarBindingFunction() {
        super(1, ViewDetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here under the name p0, before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ViewDetailScreenToolbarBinding.bind(view);
    }
}
