/*
 * Creates a SyncItem for a chosen file uri, appends it to the home view model's
 * pendingAttachments, and hands it to attachmentUploader. The item carries the session's user id,
 * the uri text, its file name, the current time and the pending flag given to the constructor.
 * invoke creates a fresh copy for the scope and runs the body directly, without suspending.
 */
package app.home;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import ni.FileUtils;
import core.SessionProvider;

import app.model.SyncItem;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Records a new pending attachment for the uri and passes it to the attachment uploader.
public final class AddAttachmentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel2 viewModel;
    /**
     * Copied into the SyncItem as its pending flag.
     */
    public final boolean $pending;
    public final Uri $uri;

    public AddAttachmentContinuation(HomeViewModel2 viewModel, Uri uri, boolean pending, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$uri = uri;
        this.$pending = pending;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddAttachmentContinuation(this.viewModel, this.$uri, this.$pending, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddAttachmentContinuation continuation = (AddAttachmentContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        HomeViewModel2 model = this.viewModel;
        String userId = ((SessionProvider) model.sessionProvider).getUserId();
        Object companion = SyncItem.Companion;
        Uri uri = this.$uri;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        String fileName = FileUtils.getFileName(uri);
        // The wall-clock time in milliseconds stamps when the attachment was added.
        long currentTimeMillis = System.currentTimeMillis();
        boolean pending = this.$pending;
        SyncItem itemEntity = new SyncItem(userId, uriString, fileName, null, currentTimeMillis, pending, 434);
        MutableLiveData pendingAttachments = model.pendingAttachments;
        Intrinsics.checkNotNullParameter(pendingAttachments, "<this>");
        ArrayList pendingAttachmentsStored = (ArrayList) pendingAttachments.getValue();
        // The new item is added to the stored list in place; if no list is stored yet, null is
        // posted again and the item is only uploaded, not tracked.
        if (pendingAttachmentsStored != null) {
            pendingAttachmentsStored.add(itemEntity);
        }
        // postValue delivers asynchronously, so the upload starts without waiting for observers to
        // see the list.
        pendingAttachments.postValue(pendingAttachmentsStored);
        model.attachmentUploader.upload(itemEntity);
        return Unit.INSTANCE;
    }
}
