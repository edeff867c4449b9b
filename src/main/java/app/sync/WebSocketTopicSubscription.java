/*
 * Holds one topic subscription request: a required target id and destination, plus an optional
 * target type and token. Equality and hashing cover all four fields, so two instances with equal
 * fields compare equal and hash alike.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketTopicSubscription {

    public final WebSocketDestination destination;
    public final String subscriptionToken;
    public final String targetId;
    public final String targetType;

    /**
     * targetId and destination are checked for null. targetType and subscriptionToken may be null.
     */
    public WebSocketTopicSubscription(final String targetId, final String targetType, final String subscriptionToken, final WebSocketDestination destination) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.targetId = targetId;
        this.targetType = targetType;
        this.subscriptionToken = subscriptionToken;
        this.destination = destination;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebSocketTopicSubscription)) {
            return false;
        }
        WebSocketTopicSubscription webSocketTopicSubscription = (WebSocketTopicSubscription) o;
        return Intrinsics.areEqual(this.targetId, webSocketTopicSubscription.targetId) && Intrinsics.areEqual(this.targetType, webSocketTopicSubscription.targetType) && Intrinsics.areEqual(this.subscriptionToken, webSocketTopicSubscription.subscriptionToken) && Intrinsics.areEqual(this.destination, webSocketTopicSubscription.destination);
    }

    public final int hashCode() {
        // Computes ((targetId*31 + targetType)*31 + subscriptionToken)*31 + destination, with a
        // null field counting as 0. This matches equals, which treats two nulls as equal.
        int hash = this.targetId.hashCode() * 31;
        final String targetType = this.targetType;
        int hash2 = (hash + (targetType == null ? 0 : targetType.hashCode())) * 31;
        final String subscriptionToken = this.subscriptionToken;
        return this.destination.hashCode() + ((hash2 + (subscriptionToken != null ? subscriptionToken.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "WebSocketTopicSubscription(targetId=" + this.targetId + ", targetType=" + this.targetType + ", subscriptionToken=" + this.subscriptionToken + ", destination=" + this.destination + ")";
    }
}
