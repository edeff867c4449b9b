/*
 * Runs as a one-shot coroutine body that loads the comment with the stored id from the view
 * model's commentDaoWrapper and writes back a copy that carries Boolean true as a replacement
 * value. The body never suspends. The view model and the comment id are captured at construction
 * and passed on to each fresh instance that create builds.
 */
package app.feeds;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddCommentCoroutine extends SuspendLambda implements Function2 {
    public final CommentsViewModel this$0;
    public final String $commentId;

    public AddCommentCoroutine(CommentsViewModel commentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = commentsViewModel;
        this.$commentId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new AddCommentCoroutine(this.this$0, this.$commentId, $completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AddCommentCoroutine coroutine = (AddCommentCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // Runs the body on the fresh instance, not on this one. Because the body never suspends,
        // Unit is returned once the update call has come back.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CommentsViewModel viewModel = this.this$0;
        Comment comment2 = Comment.copy(viewModel.commentDaoWrapper.getComment(this.$commentId), Boxing.boxBoolean(true), null, 523775);
        viewModel.commentDaoWrapper.update(comment2);
        return Unit.INSTANCE;
    }
}
