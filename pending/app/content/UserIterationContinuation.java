/*
 * Holds the state of TimelineInteractor.processUsers while it is suspended. It keeps an iterator,
 * the current TimelineItemData, the interactor and the resumed value. invokeSuspend stores that
 * value, marks the label as resumed through its sign bit and calls processUsers again with this
 * object.
 */
package app.content;

import java.util.Iterator;

import app.json.TimelineItemData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for TimelineInteractor.processUsers
public final class UserIterationContinuation extends ContinuationImpl {

    public Iterator iterator;
    public int label;
    public final TimelineInteractor interactor;
    public TimelineInteractor owner;
    public TimelineItemData user;
    public Object result;

    public UserIterationContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.interactor = timelineInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.interactor.processUsers(null, this);
    }
}
