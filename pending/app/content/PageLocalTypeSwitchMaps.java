/*
 * Maps each Page.Companion.PageLocalType constant, by ordinal, to a case number for switch
 * statements: ALL maps to 1, SUBSCRIBED to 2, and any other constant stays 0.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;

public abstract class PageLocalTypeSwitchMaps {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType;

    static {
        int[] iArr = new int[Page.Companion.PageLocalType.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and its slot keeps 0.
        try {
            iArr[Page.Companion.PageLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Page.Companion.PageLocalType.SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType = iArr;
    }
}
