/*
 * Attaches one LiveData source to the view model's navigationEvents, so every string that source
 * emits is written into navigationEvents by a kind-1 BlogArticleDetailsLambda. Each source gets
 * its own instance from create, which keeps the source in L$1. The body runs once and never
 * suspends.
 */
package app.feeds;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import globalsearch.CallbackObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2 {
    public Object L$1;
    public final BlogArticleDetailsViewModel viewModel;

    /**
     * The coroutine as handed to the loader, which starts a copy of it for each source.
     */
    public ObserveStateCoroutine(BlogArticleDetailsViewModel blogArticleDetailsViewModel) {
        this(blogArticleDetailsViewModel, null);
    }

    public ObserveStateCoroutine(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = blogArticleDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.viewModel, $completion);
        // create's value argument is the source. invokeSuspend reads it back from here, so it must
        // be a LiveData.
        observeStateCoroutine.L$1 = value;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObserveStateCoroutine coroutine = (ObserveStateCoroutine) create((androidx.lifecycle.LiveData) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) this.L$1;
        BlogArticleDetailsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData navigationEvents = viewModel.navigationEvents;
        BlogArticleDetailsLambda lambda = new BlogArticleDetailsLambda(viewModel, 1);
        // MediatorLiveData throws IllegalArgumentException if this source is already attached with
        // a different observer. Every run builds a new observer, so each source can pass through
        // here only once.
        navigationEvents.addSource(source, new CallbackObserver(12, lambda));
        return Unit.INSTANCE;
    }
}
