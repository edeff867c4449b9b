package app.community2;

/**
 * What the join area of a community screen shows: whether the community is protected (joining
 * needs a request) and whether the join action is offered at all (not for members).
 */
public final class CommunityJoinState {
    public final boolean isProtected;
    public final Boolean showJoin;

    public CommunityJoinState(boolean isProtected, Boolean showJoin) {
        this.isProtected = isProtected;
        this.showJoin = showJoin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityJoinState)) {
            return false;
        }
        CommunityJoinState state = (CommunityJoinState) other;
        return isProtected == state.isProtected && java.util.Objects.equals(showJoin, state.showJoin);
    }

    @Override
    public int hashCode() {
        return (isProtected ? 31 : 0) + (showJoin == null ? 0 : showJoin.hashCode());
    }

    @Override
    public String toString() {
        return "CommunityJoinState(isProtected=" + isProtected + ", showJoin=" + showJoin + ")";
    }
}
