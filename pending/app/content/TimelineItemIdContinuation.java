/*
 * Keeps the suspended state of TimelineInteractor.loadTimelineItem, including an id string. On
 * resume, invokeSuspend stores the value and calls loadTimelineItem again with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineItemIdContinuation extends ContinuationImpl {
    public TimelineInteractor interactor;
    public String id;
    public final TimelineInteractor owner;
    public Object result;
    public int state;

    public TimelineItemIdContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadTimelineItem(null, this);
    }
}
