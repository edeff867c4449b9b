/*
 * Checks on each pre-draw pass whether the lookup on the view resolver yields a Size; once it
 * does, detaches itself and resumes ViewSizeResolver's suspended getSize with it.
 */
package app.size;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final CancellableContinuation continuation;

    /**
     * Guards against resuming the continuation twice if onPreDraw runs again after a Size was
     * delivered.
     */
    public boolean resumed;

    public final ViewSizeResolver viewSizeResolver;
    public final ViewTreeObserver observer;

    public ViewPreDrawListener(ViewSizeResolver viewSizeResolver,
                               ViewTreeObserver observer,
                               CancellableContinuationImpl cancellationContinuation) {
        this.viewSizeResolver = viewSizeResolver;
        this.observer = observer;
        this.continuation = cancellationContinuation;
    }

    public boolean onPreDraw() {
        Size size;
        if ((size = kg.a_2.w(this.viewSizeResolver)) != null) {
            ViewTreeObserver currentObserver = this.observer;
            // An observer that is no longer alive cannot take the removal, so the listener is
            // removed from the view's current observer instead.
            if (currentObserver.isAlive()) {
                currentObserver.removeOnPreDrawListener(this);
            } else {
                this.viewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            if (!this.resumed) {
                this.resumed = true;
                // A successful kotlin.Result is represented by the value itself.
                this.continuation.resumeWith(size);
            }
        }

        // Returning true lets the draw proceed in both cases.
        return true;
    }
}
