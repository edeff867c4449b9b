/*
 * Holds the state of CommentService.fetchComments while it is suspended. It has two booleans, an
 * iterator, a map, slots for a current key, value and item, the service and the resumed value.
 * invokeSuspend saves that value and calls fetchComments again with this object as the
 * continuation.
 */
package app.content;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CommentService.fetchComments
public final class MapDispatchContinuation extends ContinuationImpl {

    public boolean enabled;
    public boolean flag;
    public int label;
    public final CommentService repository;
    public Iterator iterator;
    public Map map;
    public Object key;
    public Object value;
    public Object item;
    public CommentService owner;
    public Object result;

    public MapDispatchContinuation(CommentService commentService, Continuation continuation) {
        super(continuation);
        this.repository = commentService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption without losing the step number held in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchComments(null, null, null, 0, 0, false, false, this);
    }
}
