/*
 * Message sync task for one channel whose checks read the channel's stored sync state through the
 * DAO wrapper on every call. A channel still in the default sync state can fetch and counts as not
 * running; any other state can fetch only while its updatedId is above -1, and counts as running.
 */
package app.sync;

import app.database.MessageDaoWrapper;
import app.model.ChannelSyncState;
import app.util.ChannelStateConstants;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class BackwardChannelMessagesSource extends MessageSyncTask {
  public final MessageDaoWrapper messageDaoWrapper;

  /**
   * Kept here as well as passed to the superclass, so the overrides can look up the channel's
   * state.
   */
  public final String channelId3;

  public BackwardChannelMessagesSource(MessageDaoWrapper messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
    super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
    Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
    Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(channelId, "channelId");
    this.messageDaoWrapper = messageDaoWrapper;
    this.channelId3 = channelId;
  }

  @Override
  public boolean canFetchNextPage() {
    ChannelSyncState channelSyncState = this.messageDaoWrapper.getSyncState(this.channelId3);
    Lazy defaultState = ChannelSyncState.defaultState;
    // The default check comes first, so a default state fetches whatever its updatedId. Example: a
    // non-default state with updatedId -1 gives false, one with updatedId 0 gives true.
    return Intrinsics.areEqual(channelSyncState, ChannelStateConstants.defaultSyncState()) || channelSyncState.updatedId > -1L;
  }

  @Override
  public boolean isRunning() {
    ChannelSyncState channelSyncState = this.messageDaoWrapper.getSyncState(this.channelId3);
    Lazy defaultState = ChannelSyncState.defaultState;
    // XOR with true negates the equality, so running means the state has moved off the default.
    return (Intrinsics.areEqual(channelSyncState, ChannelStateConstants.defaultSyncState()) ^ true);
  }
}
