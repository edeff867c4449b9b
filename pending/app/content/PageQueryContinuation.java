package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for owner.queryPages. interactor survives suspension, and value receives the
 * resumed result.
 */
public final class PageQueryContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public TimelineInteractor interactor;

    public PageQueryContinuation(TimelineInteractor $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final TimelineInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        // These arguments are not the real inputs. The resumed call takes its state from this
        // object.
        return owner.queryPages(null, null, false, this);
    }
}
