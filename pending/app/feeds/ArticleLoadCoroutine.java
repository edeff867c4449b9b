/*
 * Posts a reload request for one article to the details view model when run as a coroutine. create
 * copies the captured view model and article into a new instance bound to a continuation. invoke
 * builds that instance and runs its body directly. invokeSuspend posts through LiveData.postValue,
 * so observers receive the values later on the main thread.
 */
package app.feeds;

import app.model.NewsItem;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a reload of $article. It passes true to showLoading and isRefreshing, then hands the
 * article to translationRequest.
 */
public final class ArticleLoadCoroutine extends SuspendLambda implements Function2 {
    public final BlogArticleDetailsViewModel this$0;
    public final NewsItem $article;

    public ArticleLoadCoroutine(BlogArticleDetailsViewModel blogArticleDetailsViewModel, NewsItem news, Continuation $completion) {
        super(2, $completion);
        this.this$0 = blogArticleDetailsViewModel;
        this.$article = news;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The incoming value, the scope, is ignored, so every copy carries the same view model and
        // article.
        return new ArticleLoadCoroutine(this.this$0, this.$article, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        ArticleLoadCoroutine coroutine = (ArticleLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body once and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is unused because the body has no suspension point and finishes in one call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before any value is posted.
        ResultKt.throwOnFailure(result);
        BlogArticleDetailsViewModel viewModel = this.this$0;
        // Both loading flags receive true before translationRequest receives the article.
        viewModel.showLoading.postValue(Boxing.boxBoolean(true));
        viewModel.isRefreshing.postValue(Boxing.boxBoolean(true));
        viewModel.translationRequest.postValue(this.$article);
        return Unit.INSTANCE;
    }
}
