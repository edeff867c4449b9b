/*
 * Carries the suspended state of TimelineInteractor.fetchTimelineItems, including an items list,
 * one TimelineItemResponse and an element slot.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineItemsContinuation extends ContinuationImpl {
    public Object element;
    public TimelineInteractor interactor;
    public List items;
    public final TimelineInteractor owner;
    public TimelineItemResponse response;
    public int state;
    public Object value;

    public TimelineItemsContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In this class the resumed value is stored in value, which has no result field.
        // fetchTimelineItems is then re-entered with this object as the final argument.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchTimelineItems(null, null, null, null, null, this);
    }
}
