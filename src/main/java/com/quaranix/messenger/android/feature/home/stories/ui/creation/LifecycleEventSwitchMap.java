/*
 * Builds a table indexed by Lifecycle.Event ordinal, once at class load: ON_PAUSE maps to 1 and
 * ON_RESUME to 2, and every other event stays 0, so a switch on it falls to default.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public abstract class LifecycleEventSwitchMap {
    // Maps lifecycle event ordinals to switch case numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
