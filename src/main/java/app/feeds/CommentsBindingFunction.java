/*
 * Wraps FragmentCommentsBinding.bind as a reusable function object, so the shared INSTANCE turns
 * an inflated comments view into its binding.
 */
package app.feeds;

import android.view.View;

import app.databinding.FragmentCommentsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final CommentsBindingFunction INSTANCE = new CommentsBindingFunction();

    public CommentsBindingFunction() {
        super(1, FragmentCommentsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentCommentsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        String str = "p0";
        // A null view fails here with an exception, so bind never receives null.
        Intrinsics.checkNotNullParameter(p0, str);
        return FragmentCommentsBinding.bind(p0);
    }
}
