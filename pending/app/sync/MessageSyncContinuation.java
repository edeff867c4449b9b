/*
 * Keeps the suspended state of the owner's storeContacts coroutine between resumptions: the saved
 * items, the last resumed result and the state label.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSyncContinuation extends ContinuationImpl {
  public List items;

  public Object result;

  public int label;

  public final ZippedContactsSyncer owner;

  public MessageSyncContinuation(ZippedContactsSyncer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of the label is how the re-entered call tells this resumed frame apart
    // from a new call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.storeContacts(null, null, this);
  }
}
