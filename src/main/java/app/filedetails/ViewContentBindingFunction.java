/*
 * Singleton function reference that passes a View to ActivityFileDetailsViewContentBinding.bind.
 * This lets the generated binding factory be used wherever a one-argument Kotlin function is
 * expected.
 */
package app.filedetails;

import android.view.View;

import com.quaranix.messenger.android.databinding.ActivityFileDetailsViewContentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewContentBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewContentBindingFunction INSTANCE = new ViewContentBindingFunction();

    public ViewContentBindingFunction() {
        super(1, ActivityFileDetailsViewContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFileDetailsViewContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here under the name p0, before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityFileDetailsViewContentBinding.bind(view);
    }
}
