/*
 * Holds the suspended state of CommentableRepository.loadList, including a list and a repository
 * reference. On resume, invokeSuspend stores the delivered value in result and calls loadList
 * again with itself.
 */
package app.content;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List list;
    public final CommentableRepository owner;
    public Object result;
    public int state;
    public CommentableRepository repository;

    public ListContinuation(CommentableRepository commentableRepository, Continuation continuation) {
        super(continuation);
        this.owner = commentableRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadList(null, this);
    }
}
