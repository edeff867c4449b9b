/*
 * A single shared INSTANCE that acts as a function reference to DomainInputBinding.bind. invoke
 * casts the argument to View, checks that it is not null, and returns the bound
 * DomainInputBinding. Passing anything other than a View throws ClassCastException.
 */
package onboarding;

import android.view.View;

import app.databinding.DomainInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DomainInputBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final DomainInputBindingFactory INSTANCE;

    static {
        INSTANCE = new DomainInputBindingFactory();
    }

    public DomainInputBindingFactory() {
        super(1, DomainInputBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingDomainInputBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DomainInputBinding.bind(view);
    }
}
