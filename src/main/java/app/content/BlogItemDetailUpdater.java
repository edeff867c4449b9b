/*
 * Writes one blog item detail response into the news table as a coroutine body. Each start goes
 * through invoke, where create builds a fresh copy that carries the same repository, response and
 * commentable flag. invokeSuspend then converts the response with that flag and inserts it through
 * the repository's news DAO. The body has no suspension point, so one call runs it to the end.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlogItemDetailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContentTranslationRepository repository;
    public final BlogItemDetailResponse response;
    public final boolean isCommentable;

    public BlogItemDetailUpdater(ContentTranslationRepository contentTranslationRepository, BlogItemDetailResponse blogItemDetailResponse, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = contentTranslationRepository;
        this.response = blogItemDetailResponse;
        this.isCommentable = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ContentTranslationRepository contentTranslationRepository = this.repository;
        BlogItemDetailResponse blogItemDetailResponse = this.response;
        boolean z = this.isCommentable;
        BlogItemDetailUpdater updater = new BlogItemDetailUpdater(contentTranslationRepository, blogItemDetailResponse, z, continuation);
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; only the captured fields reach the new instance.
        BlogItemDetailUpdater updater = (BlogItemDetailUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. An exception thrown by the
        // insert still propagates out of invoke.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.repository.newsDao.insert(this.response.toNewsItem(this.isCommentable));
        return Unit.INSTANCE;
    }
}
