/*
 * Keeps the suspended state of BackendVersionChecker.checkBackendVersion. On resume, invokeSuspend
 * records the value, sets the top bit of state, and re-enters checkBackendVersion with this
 * object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public BackendVersionChecker checker;
    public final BackendVersionChecker owner;
    public Object result;
    public int state;

    public RepositoryContinuation2(BackendVersionChecker backendVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = backendVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkBackendVersion(this);
    }
}
