/*
 * Wraps an ErrorViewModel as a one-argument Kotlin function, so it can serve as an error callback:
 * invoking it with a Throwable calls handle on the bound view model and returns Unit.
 */
package app.home;

import app.errors.ErrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorReporter extends FunctionReferenceImpl implements Function1 {
    public final int classId;

    public ErrorReporter(Object errorViewModel, int i) {
        super(1, errorViewModel, ErrorViewModel.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        classId = i;
    }

    public final void invoke(Throwable p0) {
        ((ErrorViewModel)this.receiver).handle(p0);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke(((Throwable)object));
        return Unit.INSTANCE;
    }
}
