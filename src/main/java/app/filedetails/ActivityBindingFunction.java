/*
 * Singleton function reference that turns a root View into ActivityFileDetailsBinding through the
 * generated static bind. This lets bind be passed where a one-argument Kotlin function is
 * expected.
 */
package app.filedetails;

import android.view.View;

import com.quaranix.messenger.android.databinding.ActivityFileDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBindingFunction INSTANCE = new ActivityBindingFunction();

    public ActivityBindingFunction() {
        super(1, ActivityFileDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFileDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here under the name p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityFileDetailsBinding.bind(view);
    }
}
