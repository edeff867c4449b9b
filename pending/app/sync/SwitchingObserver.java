/*
 * Passes each value it receives to a wrapped observer, then in a finally block reads the internal
 * observer from a shared reference and hands it to the LiveData. If the reference is still null
 * when a value arrives, an uninitialized property exception is thrown from the finally block,
 * replacing any exception the wrapped observer threw. Both branches of the kind switch run the
 * same steps.
 */
package app.sync;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SwitchingObserver implements Observer {
  public final int kind;

  public final Observer observer;

  public final androidx.lifecycle.LiveData liveData;

  /**
   * Shared with the code that creates the internal observer, so this object can reach an observer
   * assigned after it was built.
   */
  public final Ref.ObjectRef internalObserverRef;

  @Override
  public final void onChanged(Object t) {
    int kind = this.kind;
    Observer observer = this.observer;
    Observer internalObserver = null;
    androidx.lifecycle.LiveData liveData = this.liveData;
    Ref.ObjectRef internalObserverRef = this.internalObserverRef;
    switch (kind) {
    case 0:
        try {
          observer.onChanged(t);
        } finally {
          // Detach the wrapping observer after the first delivered value
          Object element = internalObserverRef.element;
          if (element == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
          } else {
            internalObserver = (Observer)element;
          }
          liveData.j(internalObserver);
        }
        return;
    // Any kind other than 0 lands here, with the same steps as case 0.
    default:
        try {
          observer.onChanged(t);
        } finally {
          Object element = internalObserverRef.element;
          if (element == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalObserver");
          } else {
            internalObserver = (Observer)element;
          }
          liveData.j(internalObserver);
        }
        return;
    }
  }

  public SwitchingObserver(Observer observer, androidx.lifecycle.LiveData liveData, Ref.ObjectRef internalObserverRef, int kind) {
    this.kind = kind;
    this.observer = observer;
    this.liveData = liveData;
    this.internalObserverRef = internalObserverRef;
  }
}
