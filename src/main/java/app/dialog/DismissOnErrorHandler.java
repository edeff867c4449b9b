/*
 * A one-argument callback that ignores its argument and, only when dismissOnError is set, calls
 * performLogout on the LogoutHandler with false and the stored notify flag.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissOnErrorHandler extends Lambda implements Function1 {

    public final boolean dismissOnError;
    public final LogoutHandler callback;
    public final boolean notify;

    public DismissOnErrorHandler(boolean dismissOnError, LogoutHandler callback, boolean notify) {
        super(1);
        this.dismissOnError = dismissOnError;
        this.callback = callback;
        this.notify = notify;
    }

    @Override
    public final Object invoke(Object error) {
        // With dismissOnError false the call does nothing but return Unit.
        if (this.dismissOnError) {
            this.callback.performLogout(false, this.notify);
        }
        return Unit.INSTANCE;
    }

}
