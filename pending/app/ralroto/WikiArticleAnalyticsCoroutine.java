/*
 * Coroutine body that records how long a wiki article was viewed. It passes the view model's
 * analytics repository, article id, createdAtMillis and the captured time to the analytics helper
 * under the WIKI_ARTICLE event type. The body makes no suspending call, so one pass of
 * invokeSuspend finishes the work.
 */
package app.ralroto;

import app.community.AnalyticsHelper;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WikiArticleAnalyticsCoroutine extends SuspendLambda implements Function2 {
    public final WikiArticleViewModel viewModel;
    /**
     * End of the span given to trackTimeSpent, paired with the view model's createdAtMillis as the
     * other bound.
     */
    public final long now;

    public WikiArticleAnalyticsCoroutine(WikiArticleViewModel viewModel, long now, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.now = now;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not used; only the captured view model and time move into the new
        // instance, bound to the new continuation.
        return new WikiArticleAnalyticsCoroutine(viewModel, now, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs its body at once with Unit; invoke returns
        // Unit no matter what invokeSuspend gives back.
        WikiArticleAnalyticsCoroutine coroutine = (WikiArticleAnalyticsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure the coroutine was resumed with is rethrown here, before any analytics call is
        // made.
        ResultKt.throwOnFailure(result);
        WikiArticleViewModel model = this.viewModel;
        AnalyticsHelper.trackTimeSpent(model.analyticsEventRepository, model.wikiArticleId, model.createdAtMillis, now,
                AnalyticsEventType.WIKI_ARTICLE);
        return Unit.INSTANCE;
    }
}
