/*
 * Holds the suspended state of ContactSyncCoordinator.syncChannelMessages. On resumption it stores
 * the incoming value in owner, sets the sign bit of the int field result, and calls
 * syncChannelMessages again with null for both leading arguments and itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class SubscriptionContinuation extends ContinuationImpl {
    public String channelId;
    public ChannelIterator host;
    public ContactSyncCoordinator id;
    public final ContactSyncCoordinator coordinator;
    public Object owner;
    public int result;

    public SubscriptionContinuation(ContactSyncCoordinator contactSyncCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = contactSyncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        this.result |= Integer.MIN_VALUE;
        return this.coordinator.syncChannelMessages(null, null, this);
    }
}
