/*
 * Decides, as a one-argument function, whether a channel lists the signed-in user as an active,
 * undeleted member, comparing each member's user id with the id held in the repository's
 * preferences storage.
 */
package app.sync;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelMemberCheck extends Lambda implements Function1 {
  public final ChannelSyncRepository repository;

  @Override
  public final Object invoke(Object p1) {
    ChannelResponse channelResponse = (ChannelResponse)p1;
    Intrinsics.checkNotNullParameter(channelResponse, "channelResponse");
    List<ChannelResponse.NestedUser> members = channelResponse.getMembers();
    // A null or empty member list gives false without reading the stored user id.
    if (members != null && !members.isEmpty()) {
      Iterator<ChannelResponse.NestedUser> iterator = members.iterator();
      while (iterator.hasNext()) {
        ChannelResponse.NestedUser member = iterator.next();
        // A member counts only when the ids match, it is active and it is not deleted; the first
        // such member returns true, and if none matches the loop ends in false.
        if (!Intrinsics.areEqual(member.user.getId(), this.repository.prefsStorage.getUserId()) || !member.active || member.deleted)
          continue;
        return true;
      }
      return false;
    } else {
      return false;
    }
  }

  public ChannelMemberCheck(ChannelSyncRepository repository) {
    super(1);
    this.repository = repository;
  }
}
