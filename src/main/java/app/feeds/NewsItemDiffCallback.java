/*
 * Lets DiffUtil compare CommentItem entries. Two entries are the same item when their comments
 * share an id, and they need no rebind when the items are equal.
 */
package app.feeds;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        CommentItem oldItem = (CommentItem) o;
        CommentItem newItem = (CommentItem) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        CommentItem oldItem = (CommentItem) o;
        CommentItem newItem = (CommentItem) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The same id with different contents counts as a change, not as a removal plus an
        // insertion. Two null ids also match.
        return Intrinsics.areEqual(oldItem.comment.id, newItem.comment.id);
    }
}
