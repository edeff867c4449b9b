/*
 * Holds the suspended state of HomeFeedsFragment.awaitTabs between resumptions: the step label, a
 * saved int, the saved fragment and the result it is resumed with.
 */
package app.feeds;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentsLoadContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public HomeFeedsFragment L$0;
    public final HomeFeedsFragment this$0;

    public CommentsLoadContinuation(HomeFeedsFragment homeFeedFragment, Continuation $completion) {
        super($completion);
        this.this$0 = homeFeedFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit tells awaitTabs it is being resumed with this state rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return HomeFeedsFragment.awaitTabs(this.this$0, this);
    }
}
