/*
 * List item that wraps one Community. Its id comes from the community's id, while equality and
 * hash code come from the whole Community object.
 */
package app.community2;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem
extends CommunityListItem {
    public final Community community;

    public CommunityItem(Community community) {
        super(community);
        this.community = community;
    }

    @Override
    public final Object getId() {
        return this.community.id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares the whole Community with its own equals, so two items with the same id but
        // different community data are unequal even though getId matches.
        if (object instanceof CommunityItem && Intrinsics.areEqual(this.community, ((CommunityItem) object).community)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same Community.
        return this.community.hashCode();
    }

    @Override
    public final String toString() {
        return "CommunityItem(community=" + this.community + ")";
    }
}
