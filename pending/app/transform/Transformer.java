/*
 * Maps a FeedCommentsViewModel and a TransformInput to a resulting FeedCommentsViewModel.
 */
package app.transform;

import input.TransformInput;

import feed.FeedCommentsViewModel;

public interface Transformer {
    FeedCommentsViewModel transform(FeedCommentsViewModel recyclerView, TransformInput input);
}
