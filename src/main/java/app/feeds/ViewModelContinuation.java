/*
 * Holds the suspended state of BlogArticleDetailsViewModel.pollReload between resumptions: the
 * step label, the saved view model and the result it is resumed with.
 */
package app.feeds;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BlogArticleDetailsViewModel L$0;
    public final BlogArticleDetailsViewModel this$0;

    public ViewModelContinuation(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = blogArticleDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit tells pollReload to resume from this state instead of starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return BlogArticleDetailsViewModel.pollReload(this.this$0, this);
    }
}
