/*
 * Describes an item that comments attach to: its ids, sender, target type and permissions, plus
 * its notification subscription with token and destination.
 */
package app.feeds;

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import app.sync.SubscriptionDestination;

public interface CommentableTarget {
    String getCommentSubscriptionToken();

    String getId();

    PermissionsResponse getPermissions();

    String getRealTargetId();

    String getSenderId();

    boolean getSubscribedForNotifications();

    TargetTypeEnum getTargetType();

    SubscriptionDestination subscriptionDestination();
}
