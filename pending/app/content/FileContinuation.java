/*
 * Carries the suspended state of TimelineInteractor.loadFile. On resume, invokeSuspend records the
 * value and calls loadFile again, passing itself as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    /**
     * A Kotlin Ref.ObjectRef, a mutable box whose element field holds one object reference.
     */
    public kotlin.jvm.internal.Ref.ObjectRef file;
    public final TimelineInteractor owner;
    public Object result;
    public int state;

    public FileContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadFile(null, this);
    }
}
