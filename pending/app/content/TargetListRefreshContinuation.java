/*
 * Holds the state of TimelineInteractor.refreshTargetList while it is suspended: a list of
 * targets, a TargetTypeEnum, the interactor and the resumed value. invokeSuspend saves that value,
 * sets the label's sign bit to mark a resumption and calls refreshTargetList again, passing this
 * object as continuation.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for TimelineInteractor.refreshTargetList
public final class TargetListRefreshContinuation extends ContinuationImpl {

    public List targets;
    public int label;
    public final TimelineInteractor interactor;
    public TimelineInteractor owner;
    public TargetTypeEnum targetType;
    public Object result;

    public TargetListRefreshContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.interactor = timelineInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.interactor.refreshTargetList(null, null, null, this);
    }
}
