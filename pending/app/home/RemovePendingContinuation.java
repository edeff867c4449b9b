/*
 * Drops one attachment from the home view model's pending list and deletes it through
 * attachmentCleaner. The removal uses an ItemPredicate built from the item, the possibly changed
 * list is posted back, and deletion runs afterwards. invoke creates a fresh copy and runs the body
 * at once.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.model.SyncItem;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import shared.ItemPredicate;

// Removes one attachment from the pending list and deletes it.
public final class RemovePendingContinuation extends SuspendLambda implements Function2 {
    public final HomeViewModel2 viewModel;
    public final SyncItem $item;

    public RemovePendingContinuation(HomeViewModel2 viewModel, SyncItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovePendingContinuation(this.viewModel, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemovePendingContinuation continuation = (RemovePendingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        HomeViewModel2 model = this.viewModel;
        MutableLiveData pendingAttachments = model.pendingAttachments;
        ArrayList pendingAttachmentsStored = (ArrayList) pendingAttachments.getValue();
        SyncItem item = this.$item;
        // removeAll edits the stored list in place, so holders of that list see the change before
        // the post is delivered; every entry the predicate accepts is removed, not just the first.
        if (pendingAttachmentsStored != null) {
            CollectionsKt.removeAll(pendingAttachmentsStored, new ItemPredicate(item, 20));
        } else {
            pendingAttachmentsStored = null;
        }
        // When no list was stored, null is posted again and the attachment is still deleted.
        pendingAttachments.postValue(pendingAttachmentsStored);
        model.attachmentCleaner.delete(item);
        return Unit.INSTANCE;
    }
}
