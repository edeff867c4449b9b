/*
 * Callbacks that receive a user's action on one community: confirmed leave, join, request to join,
 * accept, reject and cancel a request.
 */
package app.community2;

import com.quaranix.messenger.android.io.persistence.data.Community;

public interface CommunityActionListener {
    public void onLeaveConfirmed(Community community);

    public void onJoin(Community community);

    public void onRequestToJoin(Community community);

    public void onAccept(Community community);

    public void onReject(Community community);

    public void onCancelRequest(Community community);
}
