package app.content;

import app.flow.SuspendingEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for source.emit. result holds the value the coroutine is resumed with.
 */
public final class CacheEmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;

    public CacheEmitContinuationF(SuspendingEmitter $receiver, Continuation completion) {
        super(completion);
        this.source = $receiver;
    }

    public final SuspendingEmitter source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        this.label |= Integer.MIN_VALUE;
        // The argument is null because the resumed emit reads its state from this object.
        return source.emit(null, this);
    }
}
