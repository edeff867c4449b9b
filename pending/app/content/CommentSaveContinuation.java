/*
 * Holds the suspended state of CommentService.saveComment: its fields keep saved values across
 * suspension points, and invokeSuspend re-enters saveComment with this object when awaited work
 * resumes.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentSaveContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int label;
    public CommentService service;
    public Comment comment;

    public CommentSaveContinuation(CommentService $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final CommentService owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is stored before re-entry so saveComment can read it at the step
        // saved in label.
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        return owner.saveComment(null, this);
    }
}
