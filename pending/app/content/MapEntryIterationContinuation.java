/*
 * Holds the state of TimelineInteractor.processCommentCounts while it is suspended. It keeps an
 * iterator with the current map entry, an ArrayList under construction, the interactor and the
 * resumed value. On resume, invokeSuspend stores that value, flags the label and calls
 * processCommentCounts again, passing itself as the continuation.
 */
package app.content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for TimelineInteractor.processCommentCounts (map entry iteration)
public final class MapEntryIterationContinuation extends ContinuationImpl {

    public Iterator iterator;
    public int label;
    public final TimelineInteractor repository;
    public ArrayList list;
    public Map.Entry entry;
    public TimelineInteractor owner;
    public Object result;

    public MapEntryIterationContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.repository = timelineInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.processCommentCounts(null, this);
    }
}
