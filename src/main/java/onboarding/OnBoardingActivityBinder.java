/*
 * Shared function reference to OnBoardingActivityBinding.bind, available as INSTANCE. invoke casts
 * its argument to View, checks that it is not null, and returns the activity binding for that
 * view. An argument that is not a View throws ClassCastException before bind runs.
 */
package onboarding;

import android.view.View;

import app.databinding.OnBoardingActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingActivityBinder extends FunctionReferenceImpl implements Function1 {
    public static final OnBoardingActivityBinder INSTANCE;

    static {
        INSTANCE = new OnBoardingActivityBinder();
    }

    public OnBoardingActivityBinder() {
        super(1, OnBoardingActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOnBoardingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OnBoardingActivityBinding.bind(view);
    }
}
