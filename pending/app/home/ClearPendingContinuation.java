/*
 * Clears all pending attachments of the home view model: each item in the current list is passed
 * to attachmentCleaner.delete, then an empty list is posted. invoke builds a fresh copy and runs
 * the body at once.
 */
package app.home;

import app.model.SyncItem;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Deletes every pending attachment and resets the pending list.
public final class ClearPendingContinuation extends SuspendLambda implements Function2 {
    public final HomeViewModel2 viewModel;

    public ClearPendingContinuation(HomeViewModel2 viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPendingContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearPendingContinuation continuation = (ClearPendingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        HomeViewModel2 model = this.viewModel;
        Iterable pending = (ArrayList) model.pendingAttachments.getValue();
        // A null list skips the deletions, but an empty list is still posted.
        if (pending != null) {
            for (SyncItem item : (Iterable<SyncItem>) pending) {
                model.attachmentCleaner.delete(item);
            }
        }
        // postValue hands the new list to LiveData asynchronously, so observers see it on the main
        // thread after this call returns; getValue may still return the old list until then.
        model.pendingAttachments.postValue(new ArrayList<>());
        return Unit.INSTANCE;
    }
}
