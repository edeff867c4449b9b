/*
 * Function reference of arity 1 to WelcomeBinding.bind, shared through INSTANCE. invoke casts the
 * single argument to View, rejects null, and returns the welcome binding. A non-View argument
 * throws ClassCastException. The string given to super only describes the referenced function.
 */
package onboarding;

import android.view.View;

import app.databinding.WelcomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final WelcomeBindingFactory INSTANCE;

    static {
        INSTANCE = new WelcomeBindingFactory();
    }

    public WelcomeBindingFactory() {
        super(1, WelcomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingWelcomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return WelcomeBinding.bind(view);
    }
}
