/*
 * Keeps the suspended state of CommentableRepository.loadTarget, including the channel and member
 * fields. On resume, invokeSuspend records the value in result and re-enters loadTarget with this
 * object as its continuation.
 */
package app.content;

import app.feeds.CommentableTarget;
import app.members.ChannelMember;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public CommentableTarget channel;
    public CommentableRepository commentableRepository;
    public final CommentableRepository owner;
    public ChannelMember member;
    public Object result;
    public int state;

    public ChannelContinuation(CommentableRepository commentableRepository, Continuation continuation) {
        super(continuation);
        this.owner = commentableRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves the rest alone; a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadTarget(null, this);
    }
}
