/*
 * Lets EmitCollector.emit resume after a suspension: invokeSuspend records the resumed value, sets
 * the label's sign bit and calls emit again, passing this object as its continuation.
 */
package app.content;

import o1.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for EmitCollector.emit
public final class EmitCollectorContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final EmitCollector collector;

    public EmitCollectorContinuation3(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
