/*
 * Wraps the static ActivitySettingsBinding.bind as a Kotlin one-argument function reference, so
 * the shared INSTANCE can be used wherever a view-to-binding function is expected.
 */
package app.settings.ui;

import android.view.View;

import app.databinding.ActivitySettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySettingsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivitySettingsBindingFunction INSTANCE = new ActivitySettingsBindingFunction();

    public ActivitySettingsBindingFunction() {
        super(1, ActivitySettingsBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        View view1 = (View) view;
        // Rejects a null view with an exception naming p0, so bind never sees null.
        Intrinsics.checkNotNullParameter(view1, "p0");
        return ActivitySettingsBinding.bind(view1);
    }
}
