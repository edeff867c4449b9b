/*
 * The two audience choices for a story; CreateStoryRecipientAction case 0 sets
 * SELECTED_RECIPIENTS.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public enum TargetAudience {
    EVERYONE,
    SELECTED_RECIPIENTS
}
