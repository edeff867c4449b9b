/*
 * Lets FlowEmitter.emit resume after a suspension: invokeSuspend records the resumed value, flags
 * the label through its sign bit and calls emit again with this object as its continuation.
 */
package app.content;

import app.ralroto.FlowEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for FlowEmitter.emit
public final class FlowEmitContinuation extends ContinuationImpl {

    public int label;
    public final FlowEmitter emitter;
    public Object result;

    public FlowEmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
