/*
 * Holds the state of CommentService.fetchCommentPage while it is suspended. It keeps two booleans,
 * an iterator, a list, a map, a current key, two saved values and the service. On resume,
 * invokeSuspend stores the value in result, flags the label and calls fetchCommentPage again with
 * this object.
 */
package app.content;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CommentService.fetchCommentPage
public final class StoryPageContinuation extends ContinuationImpl {

    public boolean enabled;
    public boolean flag;
    public int label;
    public final CommentService repository;
    public Iterator iterator;
    public List items;
    public Map map;
    public Object key;
    public Object result2;
    public CommentService owner;
    public Object result;

    public StoryPageContinuation(CommentService commentService, Continuation continuation) {
        super(continuation);
        this.repository = commentService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result, while result2 is a separate saved slot.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCommentPage(null, 0, 0, false, false, this);
    }
}
