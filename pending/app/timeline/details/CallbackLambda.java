/*
 * Adapts the owning listener to a one-argument callback, choosing behaviour by $$index. Index 0
 * takes a TimelineItemWithMentions and hands it to the owner's setupContents. Every other index
 * takes a String and passes it together with the owner to a helper call. In both cases a null
 * argument fails the not-null check before the owner is touched.
 */
package app.timeline.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function1 {
    public final int $$index;
    public final OnClickTimelineItemAuthorListener $owner;

    public CallbackLambda(OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener, int i) {
        super(1);
        this.$$index = i;
        this.$owner = onClickTimelineItemAuthorListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$$index) {
            case 0:
                TimelineItemWithMentions timelineItemWithMentions = (TimelineItemWithMentions) obj;
                Intrinsics.checkNotNullExpressionValue(timelineItemWithMentions, "it");
                this.$owner.setupContents(timelineItemWithMentions);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullExpressionValue(str, "text");
                com.bumptech.glide.d_2.T0(this.$owner, str);
                return Unit.INSTANCE;
        }
    }
}
