/*
 * Keeps the suspended state of ZippedContactsSyncer.consumeChannel: a syncer, a timestamp, the
 * channel being read, the last resumed result and the state label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

public final class ChannelSyncContinuation extends ContinuationImpl {
  public ZippedContactsSyncer owner;

  public long timestamp;

  public Channel channel;

  public Object result;

  public int label;

  /**
   * The syncer given at creation and used on resume; the mutable owner field is separate saved
   * state.
   */
  public final ZippedContactsSyncer ownerRef;

  public ChannelSyncContinuation(ZippedContactsSyncer ownerRef, Continuation completion) {
    super(completion);
    this.ownerRef = ownerRef;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on the label marks this as a resumption rather than a new call.
    this.label |= Integer.MIN_VALUE;
    return ZippedContactsSyncer.consumeChannel(this.ownerRef, null, 0L, this);
  }
}
