/*
 * Shared recipient-type value that passes 2 and StoryRecipientType.DIRECT to RecipientType,
 * exposed as INSTANCE.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class DirectRecipient extends RecipientType {
    public static final DirectRecipient INSTANCE = new DirectRecipient();

    public DirectRecipient() {
        super(2, StoryRecipientType.DIRECT);
    }
}
