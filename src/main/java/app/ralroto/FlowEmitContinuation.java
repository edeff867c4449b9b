/*
 * Continuation that holds the suspended state of MappedFlowCollector.emit and calls emit again
 * when the coroutine resumes.
 */
package app.ralroto;

import app.flows.MappedFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedFlowCollector collector;

    public FlowEmitContinuation(MappedFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the sign bit and leaves the low bits alone; emit is called with a null value and
        // this object, whose result field now holds the resumed value.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
