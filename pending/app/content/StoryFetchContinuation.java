/*
 * Lets CommentService.loadStories resume after a suspension by keeping a list and the resumed
 * value. invokeSuspend calls loadStories again with this object as its continuation.
 */
package app.content;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CommentService.loadStories
public final class StoryFetchContinuation extends ContinuationImpl {

    public int label;
    public final CommentService repository;
    public List items;
    public Object result;

    public StoryFetchContinuation(CommentService commentService, Continuation continuation) {
        super(continuation);
        this.repository = commentService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadStories(null, this);
    }
}
