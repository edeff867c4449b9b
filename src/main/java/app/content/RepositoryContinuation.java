/*
 * Holds the suspended state of HomepageRefresher.refreshHomepage. On resume, invokeSuspend stores
 * the value and calls refreshHomepage again, passing only this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final HomepageRefresher owner;
    public HomepageRefresher refresher;
    public Object result;
    public int state;

    public RepositoryContinuation(HomepageRefresher homepageRefresher, Continuation continuation) {
        super(continuation);
        this.owner = homepageRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshHomepage(this);
    }
}
