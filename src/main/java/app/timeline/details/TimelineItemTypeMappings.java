/*
 * Builds a lookup table from TimelineItemType ordinals to small case numbers used by switches over
 * that enum. COMMUNITY, PAGE, EVENT, POST, WIKI and STORY_POST receive 1 to 6 in that order. Any
 * constant not listed keeps 0, which matches no case. Each assignment catches NoSuchFieldError, so
 * the table still loads if the enum lacks one of these constants.
 */
package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

// Ordinal-to-case lookup table for switches over TimelineItemType.
public abstract class TimelineItemTypeMappings {
    /**
     * Indexed by ordinal; for example POST maps to 4, and an unlisted type reads 0.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] is = new int[TimelineItemType.values().length];
        try {
            is[TimelineItemType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.WIKI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.STORY_POST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = is;
    }
}
