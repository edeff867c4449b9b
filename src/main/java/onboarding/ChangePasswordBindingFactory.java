/*
 * A Kotlin function reference of arity 1 to ChangePasswordBinding.bind, shared through INSTANCE.
 * invoke casts its argument to View, rejects null, and returns the binding for that view. A
 * non-View argument throws ClassCastException.
 */
package onboarding;

import android.view.View;

import app.databinding.ChangePasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ChangePasswordBindingFactory INSTANCE;

    static {
        INSTANCE = new ChangePasswordBindingFactory();
    }

    public ChangePasswordBindingFactory() {
        super(1, ChangePasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingChangePasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ChangePasswordBinding.bind(view);
    }
}
