/*
 * Stores the suspended state of TimelineInteractor.fetchPage, including a pageId string. On
 * resume, invokeSuspend records the value and calls fetchPage again, with this object as the last
 * argument.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public TimelineInteractor interactor;
    public final TimelineInteractor owner;
    public String pageId;
    public Object result;
    public int state;

    public PageContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, null, this);
    }
}
