/*
 * Function reference of arity 1 to OnboardingLoginBinding.bind, shared through INSTANCE. invoke
 * casts the single argument to View, rejects null, and returns the binding. Any non-View argument
 * throws ClassCastException. The signature string passed to super only describes the referenced
 * function.
 */
package onboarding;

import android.view.View;

import app.databinding.OnboardingLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final LoginBindingFactory INSTANCE;

    static {
        INSTANCE = new LoginBindingFactory();
    }

    public LoginBindingFactory() {
        super(1, OnboardingLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingLoginBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OnboardingLoginBinding.bind(view);
    }
}
