package app.community;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of a flow that emits one value, e.g. a response just received, and ends.
 */
public final class EmitValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Object value;

    public Object collector;

    public int label;

    public EmitValueContinuation(Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitValueContinuation body = new EmitValueContinuation(this.value, continuation);
        body.collector = obj;
        return body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitValueContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (((FlowCollector) this.collector).emit(this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
