/*
 * Holds the suspended state of TimelineInteractor.saveResult, including the timeline item data
 * being saved. When awaited work resumes, invokeSuspend stores the result and re-enters saveResult
 * with this object.
 */
package app.content;

import app.json.TimelineItemData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSaveContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public TimelineInteractor interactor;
    public TimelineItemData data;

    public ResultSaveContinuation(TimelineInteractor $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final TimelineInteractor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        // Passing this object lets saveResult continue from the saved label and its saved fields
        // rather than from the arguments given here.
        return owner.saveResult(null, false, this);
    }
}
