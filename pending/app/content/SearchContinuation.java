/*
 * Holds the suspended state of TimelineInteractor.search, which includes query and filter objects,
 * several lists and maps, and a flag. On resume, invokeSuspend saves the value and calls search
 * again with this object as the last argument.
 */
package app.content;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public Object query;
    public final TimelineInteractor owner;
    public Object filter;
    public Map extra;
    public List items;
    public List list;
    public List values;
    public Map map;
    public Object result;
    public Object result2;
    public boolean flag;
    public int state;
    public TimelineInteractor interactor;

    public SearchContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value goes into result2, not into the separate result field.
        this.result2 = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.search(null, null, null, null, false, null, null, this);
    }
}
