/*
 * Pairs a timeline item, which may be null, with its resolved mentions list, which must not be
 * null. equals and hashCode compare both fields, so two instances are equal when their items are
 * equal and their mention lists are equal. This lets the pair serve as a plain value when it is
 * posted or compared.
 */
package app.timeline.details;

import app.json.TimelineItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineItemWithMentions {
    public final TimelineItem timeline;
    public final List mentions;

    public TimelineItemWithMentions(TimelineItem timelineItem, List list) {
        // Only the mentions list is checked; a null timeline is accepted.
        Intrinsics.checkNotNullParameter(list, "mentions");
        this.timeline = timelineItem;
        this.mentions = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineItemWithMentions)) {
            return false;
        }
        TimelineItemWithMentions timelineItemWithMentions = (TimelineItemWithMentions) obj;
        return Intrinsics.areEqual(this.timeline, timelineItemWithMentions.timeline) && Intrinsics.areEqual(this.mentions, timelineItemWithMentions.mentions);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        TimelineItem timelineItem = this.timeline;
        // A null timeline contributes 0, so the hash is then just mentions.hashCode(); otherwise
        // the timeline's hash is multiplied by 31 and added to it.
        return this.mentions.hashCode() + ((timelineItem == null ? 0 : timelineItem.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimelineItemWithMentions(timeline=" + this.timeline + ", mentions=" + this.mentions + ")";
    }
}
