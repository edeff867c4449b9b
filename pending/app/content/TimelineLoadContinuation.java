/*
 * Holds the state of TimelineInteractor.loadTimeline while it is suspended: a TimelineData, a
 * title string, the interactor and the resumed value. invokeSuspend records that value, sets the
 * label's sign bit to signal a resumption and calls loadTimeline again with this object as
 * continuation.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for TimelineInteractor.loadTimeline
public final class TimelineLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TimelineInteractor interactor;
    public TimelineInteractor owner;
    public TimelineData timelineData;
    public String title;

    public TimelineLoadContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.interactor = timelineInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.interactor.loadTimeline(null, null, this);
    }
}
