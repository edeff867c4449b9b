/*
 * Updates the comments screen for one paged list of comments. It scrolls to position 0 when asked,
 * then fades between the list and the empty view. The fragment, flag, list and binding are fixed
 * at construction, so each runnable acts on that one list.
 */
package app.feeds;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.home.news.CommentsFragment;

import app.chat.ui.ViewAnimations;
import app.databinding.FragmentCommentsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsScrollRunnable implements Runnable {
    public final CommentsFragment fragment;
    public final boolean preserveScroll;
    public final androidx.paging.PagedList items;
    public final FragmentCommentsBinding binding;

    public CommentsScrollRunnable(CommentsFragment commentsFragment, boolean z, androidx.paging.PagedList commentsViewItems, FragmentCommentsBinding commentsBinding) {
        this.fragment = commentsFragment;
        this.preserveScroll = z;
        this.items = commentsViewItems;
        this.binding = commentsBinding;
    }

    @Override
    public final void run() {
        CommentsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean loaded = fragment.loaded;
        androidx.paging.PagedList items = this.items;
        FragmentCommentsBinding binding = this.binding;
        // Either the fragment's loaded flag (set by kind 5 of CommentsFragmentLambda) or
        // preserveScroll asks for a scroll. An empty list leaves loaded set: with loaded true and
        // no items, nothing scrolls and the flag stays, so the next non-empty list still scrolls.
        if (loaded || this.preserveScroll) {
            Intrinsics.checkNotNullExpressionValue(items, "it");
            if (!items.isEmpty()) {
                RecyclerView commentsList = binding.commentsList;
                if (commentsList != null) {
                    commentsList.smoothScrollToPosition(0);
                }
                fragment.loaded = false;
            }
        }
        // An empty list shows the empty view, otherwise the list is shown. The 400 argument goes
        // to whichever view fades in.
        if (items.isEmpty()) {
            RecyclerView commentsList = binding.commentsList;
            if (commentsList != null) {
                ViewAnimations.fadeOut(commentsList, 0L, 0, 3);
            }
            LinearLayout emptyView = binding.emptyView;
            if (emptyView != null) {
                ViewAnimations.fadeIn(emptyView, 400L);
            }
        } else {
            RecyclerView commentsList = binding.commentsList;
            if (commentsList != null) {
                ViewAnimations.fadeIn(commentsList, 400L);
            }
            LinearLayout emptyView = binding.emptyView;
            if (emptyView != null) {
                ViewAnimations.fadeOut(emptyView, 0L, 0, 3);
            }
        }
    }
}
