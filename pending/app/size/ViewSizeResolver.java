/*
 * Resolves a Size for a View, returning the Size from an immediate lookup when that lookup gives
 * one, and otherwise suspending until a later pre-draw pass finds it. A ViewPreDrawListener shares
 * the continuation, and a cancellation handler holding the observer and listener is registered, so
 * either a found size or a cancellation ends the wait.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import callbacks.CancelAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ViewSizeResolver implements SizeResolver {

    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ViewSizeResolver) {
                ViewSizeResolver other = (ViewSizeResolver) obj;
                if (Intrinsics.areEqual(this.view, other.view)) {
                    return this.subtractPadding == other.subtractPadding;
                }
            }

            return false;
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so a view hashing to 10 with
     * padding subtracted yields 10*31 + 1231 = 1541.
     */
    public final int hashCode() {
        int viewHash = view.hashCode();
        int result = viewHash * 31;
        int paddingHash = Boolean.hashCode(subtractPadding);
        return result + paddingHash;
    }

    @Override
    public final Object getSize(Continuation continuation) {
        Size currentSize = kg.a_2.w(this);
        Object result = currentSize;
        if (currentSize == null) {
            // No size yet: suspend until a pre-draw pass reports one.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // initCancellability ties the continuation to the caller's Job before it is handed to
            // the listener.
            cancellableContinuation.initCancellability();
            ViewTreeObserver observer = this.view.getViewTreeObserver();
            ViewPreDrawListener preDrawListener = new ViewPreDrawListener(this, observer, cancellableContinuation);
            observer.addOnPreDrawListener(preDrawListener);
            cancellableContinuation.invokeOnCancellation(new CancelAction(13, this, observer, preDrawListener));
            // getResult returns the Size if the listener already resumed, otherwise
            // COROUTINE_SUSPENDED, which getSize passes back to mark the call as suspended.
            result = cancellableContinuation.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
        }

        return result;
    }
}
