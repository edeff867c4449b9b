/*
 * Shared recipient-type value that passes 1 and StoryRecipientType.GROUP to RecipientType, exposed
 * as INSTANCE.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class GroupRecipient extends RecipientType {
    public static final GroupRecipient INSTANCE = new GroupRecipient();
    public GroupRecipient() {
        super(1, StoryRecipientType.GROUP);
    }
}
