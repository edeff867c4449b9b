/*
 * Maps each StoryRecipientType ordinal to a case number from 1 to 4 for switch statements; an
 * ordinal not listed stays 0.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

// Ordinal lookup table for switches over StoryRecipientType
public abstract class StoryRecipientTypeMappings {

    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType;

    static {
        int[] mapping = new int[StoryRecipientType.values().length];
        // Each assignment is guarded on its own. If the enum at runtime lacks a constant, the
        // NoSuchFieldError is swallowed and only that slot stays 0, while DIRECT still maps to 1.
        try {
            mapping[StoryRecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StoryRecipientType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StoryRecipientType.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StoryRecipientType.NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType = mapping;
    }
}
