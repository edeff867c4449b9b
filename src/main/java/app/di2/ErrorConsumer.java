/*
 * One RxJava 3 Consumer class whose behaviour depends on an integer kind. Kind 0 sends errors to
 * the crash reporter, 1 ignores its input and 2 forwards errors to RxJavaPlugins. Kind 3 requests
 * an unbounded amount from a Subscription, and any other kind wraps errors in
 * OnErrorNotImplementedException before forwarding them.
 */
package app.di2;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import io.reactivex.rxjava3.functions.Consumer;
import org.reactivestreams.Subscription;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import logging.CrashReporter;

public final class ErrorConsumer implements Consumer {
    /**
     * Shared kind-0 instance, so callers can report errors without creating their own consumer.
     */
    public static final ErrorConsumer ERROR_REPORTER = new ErrorConsumer(0);
    public final int $kind;

    public ErrorConsumer(int i) {
        this.$kind = i;
    }

    public final void handleError(Throwable e) {
        switch (this.$kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                CrashReporter.instance.report(e);
                return;
            case 2:
                RxJavaPlugins.onError(e);
                return;
            default:
                RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
                return;
        }
    }

    @Override // lm.Consumer
    public final void accept(Object obj) {
        switch (this.$kind) {
            case 0:
                handleError((Throwable) obj);
                return;
            case 1:
                break;
            case 2:
                handleError((Throwable) obj);
                break;
            case 3:
                ((Subscription) obj).request(Long.MAX_VALUE);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.$kind) {
            case 1:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
