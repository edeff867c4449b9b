/*
 * Holds the suspended state of TimelineInteractor.loadResult, including the timeline item data
 * being handled. When awaited work resumes, invokeSuspend stores the result and re-enters
 * loadResult with this object.
 */
package app.content;

import app.json.TimelineItemData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultLoadContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public TimelineInteractor interactor;
    public TimelineItemData data;

    public ResultLoadContinuation(TimelineInteractor $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final TimelineInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        // Passing this object lets loadResult continue from the saved label and read back its
        // saved fields instead of starting over.
        return owner.loadResult(null, this);
    }
}
