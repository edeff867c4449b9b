/*
 * Holds the inputs for creating a story in final fields: a required publisher id plus optional
 * content, channels and target segments. equals, hashCode and toString cover the same four fields
 * in the same order, so instances with equal fields behave the same as map keys.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryCreationData {
    public final String content;
    public final List<String> channels;
    public final String publisherId;
    public final List<String> targetSegments;

    /**
     * Only publisherId is checked for null; the other three may be null, and equals, hashCode and
     * toString each handle that.
     */
    public StoryCreationData(String publisherId, String content, List<String> channels, List<String> targetSegments) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.publisherId = publisherId;
        this.content = content;
        this.channels = channels;
        this.targetSegments = targetSegments;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryCreationData)) {
            return false;
        }
        StoryCreationData other = (StoryCreationData) o;
        if (!Intrinsics.areEqual(this.publisherId, other.publisherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        // Lists are compared with their own equals, so channels ["a","b"] and ["b","a"] make two
        // instances unequal.
        if (!Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSegments, other.targetSegments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is added in turn and the running sum multiplied by 31, with null
        // counting as 0. With only publisherId set, the result is its hash times 29791 (31 cubed),
        // and int overflow simply wraps.
        int hc = this.publisherId.hashCode() * 31;
        String content = this.content;
        int hc2 = (hc + (content == null ? 0 : content.hashCode())) * 31;
        List<String> channels = this.channels;
        int hc4 = (hc2 + (channels == null ? 0 : channels.hashCode())) * 31;
        List<String> targetSegments = this.targetSegments;
        int hc5;
        if (targetSegments == null) {
            hc5 = 0;
        } else {
            hc5 = targetSegments.hashCode();
        }
        return hc4 + hc5;
    }

    public final String toString() {
        // Null fields print as "null". With only publisherId "p1" set, the builder holds
        // "StoryCreationData(publisherId=p1, content=null, channels=null, targetSegments=" before
        // the last field and ")" are passed to text.ToStringHelper.build.
        StringBuilder sb = new StringBuilder("StoryCreationData(publisherId=");
        sb.append(this.publisherId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", targetSegments=");
        return text.ToStringHelper.build(sb, this.targetSegments, ")");
    }
}
