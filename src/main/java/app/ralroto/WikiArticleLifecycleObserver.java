/*
 * Suspend lambda that takes a LifecycleOwner as its argument: create stores it, invoke runs the
 * body at once, and the body registers an observer on the view model's articleLiveData. The
 * observer is tied to that owner's lifecycle, so LiveData delivers only while the owner is at
 * least STARTED and drops the observer when the owner is destroyed. No manual removal is needed.
 */
package app.ralroto;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.handlers.LambdaObserver;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that subscribes an ArticleStateHandler of kind 0 to the view model's
 * articleLiveData, bound to the LifecycleOwner passed in.
 */
public final class WikiArticleLifecycleObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the argument and read back as a LifecycleOwner in invokeSuspend.
     */
    public Object owner;
    public final WikiArticleViewModel viewModel;

    public WikiArticleLifecycleObserver(WikiArticleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the view model and takes the new argument as owner, so each invocation
        // observes for its own owner.
        WikiArticleLifecycleObserver observer = new WikiArticleLifecycleObserver(viewModel, continuation);
        observer.owner = value;
        return observer;
    }

    @Override
    public final Object invoke(Object owner, Object continuation) {
        // The argument is cast to LifecycleOwner here, so any other object fails with
        // ClassCastException before anything is observed.
        WikiArticleLifecycleObserver observer = (WikiArticleLifecycleObserver) create((LifecycleOwner) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure the coroutine was resumed with is rethrown before any observer is added.
        ResultKt.throwOnFailure(result);
        LifecycleOwner owner = (LifecycleOwner) this.owner;
        WikiArticleViewModel model = viewModel;
        LiveData articleLiveData = model.articleLiveData;
        ArticleStateHandler handler = new ArticleStateHandler(model, 0);
        // LiveData.observe throws IllegalStateException when called off the main thread, so this
        // coroutine must run there. Each run adds another observer, so invoking twice for one
        // owner delivers every value twice.
        articleLiveData.observe(owner, new LambdaObserver(5, handler));
        return Unit.INSTANCE;
    }
}
