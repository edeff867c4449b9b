/*
 * Holds the state of CommentService.saveComment while it is suspended: a CommentResponse, saved
 * values and the service. On resume, invokeSuspend stores the value it was given and calls
 * saveComment again, passing this object back as its continuation.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.CommentResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentSaveContinuation2 extends ContinuationImpl {

    public int label;
    public final CommentService repository;
    public CommentResponse comment;
    public Object result;
    public CommentService owner;
    public Object result2;

    public CommentSaveContinuation2(CommentService commentService, Continuation continuation) {
        super(continuation);
        this.repository = commentService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // Setting the sign bit marks the call as a resumption through this object. The low bits
        // still carry the step number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveComment(null, null, null, null, null, this);
    }
}
