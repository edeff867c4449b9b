/*
 * Shared recipient-type value that passes 0 and StoryRecipientType.PAGE to RecipientType, exposed
 * as INSTANCE.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class PageRecipient extends RecipientType {
    public static final PageRecipient INSTANCE = new PageRecipient();

    public PageRecipient() {
        super(0, StoryRecipientType.PAGE);
    }


}
