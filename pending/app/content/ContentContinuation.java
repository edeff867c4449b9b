/*
 * Holds the suspended state of TimelineInteractor.loadContent. Resuming stores the delivered value
 * in result, marks the sign bit of state, and re-enters loadContent with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {
    public TimelineInteractor interactor;
    public final TimelineInteractor owner;
    public Object result;
    public int state;

    public ContentContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadContent(null, this);
    }
}
