/*
 * Exposes HomeToolbarBinding.bind as a shared one-argument Kotlin function reference, with
 * INSTANCE created once at class load. invoke casts its argument to a View and returns the binding
 * that bind creates for it.
 */
package app.home;

import android.view.View;

import app.databinding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeToolbarBinder extends FunctionReferenceImpl implements Function1 {
    public static final HomeToolbarBinder INSTANCE;

    static {
        HomeToolbarBinder binder = new HomeToolbarBinder();
        INSTANCE = binder;
    }

    public HomeToolbarBinder() {
        super(1, HomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewHomeToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        return HomeToolbarBinding.bind((View)p0);
    }
}
