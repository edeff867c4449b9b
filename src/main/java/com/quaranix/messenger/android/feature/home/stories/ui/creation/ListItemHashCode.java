/*
 * Two-argument function that ignores its position argument and returns the list item's own
 * hashCode, boxed as an Integer.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemHashCode extends Lambda implements Function2 {
    public static final ListItemHashCode INSTANCE = new ListItemHashCode();

    public ListItemHashCode() {
        super(2);
    }

    @Override
    public final Object invoke(Object i, Object obj) {
        ((Number) i).intValue();
        CreateStoryItem create = (CreateStoryItem) obj;
        // A null item throws here, naming the parameter listItem.
        Intrinsics.checkNotNullParameter(create, "listItem");
        return Integer.valueOf(create.hashCode());
    }
}
