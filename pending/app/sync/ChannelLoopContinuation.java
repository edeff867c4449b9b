/*
 * Holds the suspended state of ContactSyncCoordinator.runContactSync. When resumed, it stores the
 * incoming value in result, sets the sign bit of label and calls runContactSync again, passing
 * itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelLoopContinuation extends ContinuationImpl {
    public final ContactSyncCoordinator coordinator;
    public Object result;
    public int label;
    public ChannelIterator host;
    public ContactSyncCoordinator owner;

    public ChannelLoopContinuation(ContactSyncCoordinator contactSyncCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = contactSyncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContactSyncCoordinator.runContactSync(this.coordinator, this);
    }
}
