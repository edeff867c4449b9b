/*
 * Click listener whose action is chosen by which constructor built it. The (listener, item)
 * constructor sets index 0, and a click then sends a mark-as-read request. The (item, listener)
 * constructor sets index 1, and a click then reports the item's author. Both paths read a
 * late-initialised listener from the owner and throw if it was never assigned, so the owner must
 * set its listeners before any click arrives.
 */
package app.timeline.details;

import android.view.View;

import model.CommentMeta;
import app.json.SelectedItem;
import timeline.AuthorClickListener;
import timeline.MarkAsReadListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int $$index;
    public final OnClickTimelineItemAuthorListener ownerScreen;
    public final TimelineItemWithMentions timelineItem;

    public ClickHandler(OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener, TimelineItemWithMentions timelineItemWithMentions) {
        this.$$index = 0;
        this.ownerScreen = onClickTimelineItemAuthorListener;
        this.timelineItem = timelineItemWithMentions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$$index) {
            case 0:
                // Mark-as-read path.
                ClickHandler.onMarkAsReadTapped$lambda$0(this.ownerScreen, this.timelineItem, view);
                return;
            default:
                // Author-click path.
                ClickHandler.setupContents$lambda$3$lambda$2$lambda$1(this.timelineItem, this.ownerScreen, view);
                return;
        }
    }

    private static final void setupContents$lambda$3$lambda$2$lambda$1(TimelineItemWithMentions timelineItemWithMentions, OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener, View view) {
        Intrinsics.checkNotNullParameter(timelineItemWithMentions, "$timelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthorListener, "this$0");
        // Follows timeline, item and author without checks, then converts the author to the sender
        // value the listener expects.
        CommentMeta sender = timelineItemWithMentions.timeline.item.author.toSender();
        AuthorClickListener authorClickListener = onClickTimelineItemAuthorListener.onClickTimelineItemAuthor;
        // If the owner never assigned this listener, the call throws
        // UninitializedPropertyAccessException naming it.
        if (authorClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickTimelineItemAuthor");
            authorClickListener = null;
        }
        authorClickListener.onAuthorClick(sender);
    }

    public ClickHandler(TimelineItemWithMentions timelineItemWithMentions, OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener) {
        this.$$index = 1;
        this.timelineItem = timelineItemWithMentions;
        this.ownerScreen = onClickTimelineItemAuthorListener;
    }

    private static final void onMarkAsReadTapped$lambda$0(OnClickTimelineItemAuthorListener onClickTimelineItemAuthorListener, TimelineItemWithMentions timelineItemWithMentions, View view) {
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthorListener, "this$0");
        Intrinsics.checkNotNullParameter(timelineItemWithMentions, "$timelineItem");
        MarkAsReadListener markAsReadListener = onClickTimelineItemAuthorListener.onClickMarkAsReadHeader;
        if (markAsReadListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickMarkAsReadHeader");
            markAsReadListener = null;
        }
        // The item is wrapped with an empty list, so the request carries only the item itself.
        markAsReadListener.onMarkAsRead(new SelectedItem(timelineItemWithMentions.timeline.item, CollectionsKt.emptyList()));
    }
}
