/*
 * Holds the suspended state of TimelineInteractor.processItem. The result, state, data and item
 * fields keep values across suspension points, and invokeSuspend re-enters processItem with this
 * object when awaited work resumes.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineItemContinuation extends ContinuationImpl {
    public Object result;
    public Object state;
    public Object data;
    public TimelineInteractor interactor;
    public TimelineItemResponse item;
    public int label;

    public TimelineItemContinuation(TimelineInteractor $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final TimelineInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result before re-entry, so processItem can read it at the
        // step saved in label.
        result = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        return owner.processItem(null, null, this);
    }
}
