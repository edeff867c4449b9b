/*
 * Builds two ordinal-indexed tables of case numbers for switch statements. For TargetTypeEnum,
 * WIKI_ARTICLE maps to 1 and BLOG_ARTICLE to 2. For TimelineItemType, BLOG maps to 1 and WIKI to
 * 2.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TargetTypeSwitchMaps {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum;
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // The array has one slot per constant, and each slot starts at 0. Constants not set below,
        // and any whose lookup throws NoSuchFieldError, keep 0.
        int[] iArr = new int[TargetTypeEnum.values().length];
        try {
            iArr[TargetTypeEnum.WIKI_ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TargetTypeEnum.BLOG_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum = iArr;
        // The numbers in the second table are independent of the first: for example, BLOG gets 1
        // here, while BLOG_ARTICLE gets 2 above.
        int[] iArr2 = new int[TimelineItemType.values().length];
        try {
            iArr2[TimelineItemType.BLOG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr2;
    }
}
