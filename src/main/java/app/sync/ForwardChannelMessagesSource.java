/*
 * Message sync task for one channel that pages only forward. It reads the stored sync state
 * through the DAO wrapper for its fetch check, always reports itself running, and continues only
 * when asked about the FORWARD direction.
 */
package app.sync;

import app.database.MessageDaoWrapper;
import app.model.ChannelSyncState;
import app.util.ChannelStateConstants;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardChannelMessagesSource extends MessageSyncTask {
  public final MessageDaoWrapper messageDaoWrapper;

  public final String channelId2;

  public ForwardChannelMessagesSource(MessageDaoWrapper messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
    super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
    Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
    Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(channelId, "channelId");
    this.messageDaoWrapper = messageDaoWrapper;
    this.channelId2 = channelId;
  }

  @Override
  public boolean canFetchNextPage() {
    ChannelSyncState channelSyncState = this.messageDaoWrapper.getSyncState(this.channelId2);
    Lazy defaultState = ChannelSyncState.defaultState;
    // Same rule as the backward source: a default state always fetches, otherwise updatedId must
    // be 0 or more, so -1 stops and 5 fetches.
    return Intrinsics.areEqual(channelSyncState, ChannelStateConstants.defaultSyncState()) || channelSyncState.updatedId > -1L;
  }

  @Override
  public boolean shouldContinue(MessageDirection messageDirections) {
    // BACKWARD and NO_DIRECTION both give false.
    return (messageDirections == MessageDirection.FORWARD);
  }

  @Override
  public boolean isRunning() {
    // Unlike the backward source, this does not consult the sync state.
    return true;
  }
}
