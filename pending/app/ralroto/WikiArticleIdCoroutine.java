/*
 * Coroutine body that saves a position for the article the view model currently holds. It reads
 * the latest Resource from articleResource and, when one is present, hands the position and that
 * article's id to the repository's savePosition. invoke builds a fresh copy and runs the body
 * once, and the body never suspends.
 */
package app.ralroto;

import app.community.Resource;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WikiArticleIdCoroutine extends SuspendLambda implements Function2 {
    public final WikiArticleViewModel viewModel;
    /**
     * Passed unchanged to savePosition; this class does no range check on it.
     */
    public final int position;

    public WikiArticleIdCoroutine(WikiArticleViewModel viewModel, int position, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps the same view model and position, bound to
        // the new continuation.
        return new WikiArticleIdCoroutine(viewModel, position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WikiArticleIdCoroutine coroutine = (WikiArticleIdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        WikiArticleViewModel model = this.viewModel;
        // Only the current value is read, with no waiting for a later one; a null value skips the
        // save entirely.
        Resource resource = (Resource) model.articleResource.getValue();
        if (resource != null) {
            WikiAppRepository repository = model.repository;
            WikiArticle article = (WikiArticle) resource.getData();
            // A resource whose data is null still triggers a save, with null as the article id.
            String articleId = article != null ? article.getId() : null;
            repository.savePosition(position, articleId);
        }
        return Unit.INSTANCE;
    }
}
