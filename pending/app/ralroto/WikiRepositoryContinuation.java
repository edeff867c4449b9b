/*
 * Continuation that holds the suspended state of WikiAppRepository.postActivity and re-enters that
 * method when resumed.
 */
package app.ralroto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WikiRepositoryContinuation extends ContinuationImpl {
    public String savedId;
    public Object result;
    public int label;
    public WikiAppRepository repository;
    public final WikiAppRepository owner;

    public WikiRepositoryContinuation(WikiAppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the sign bit and keeps label's low 31 bits; postActivity is then called with
        // this object and null for its three other arguments.
        label |= 0x80000000;
        return owner.postActivity(null, null, null, this);
    }
}
