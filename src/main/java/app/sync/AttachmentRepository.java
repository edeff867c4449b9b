/*
 * Exposes one attachment's database row, file presence and download progress as LiveData, and
 * starts downloads through WorkManager. observeTransferState merges three sources into one
 * MediatorLiveData: the row switched through AttachmentLiveDataMapper, the same kind of chain
 * mapped with a file-present flag, and the WorkManager work infos tagged with the attachment id.
 * enqueueDownload uses that same id as both tag and unique-work name, so a download it starts
 * shows up in the tagged source. buildCachePath derives a file path under the app cache from the
 * file name, the server id and the MIME type.
 */
package app.sync;

import util.MimeTypeGuesser;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import callbacks.MediatorSourceObserver;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryMapFunction;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import database.AttachmentDaoWrapper;
import functions.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveDataReactiveStreams;
import mappers.FlagMapper;
import app.observers.ObserverAdapter;
import unnamed.PathUtils;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AttachmentRepository {

    public final AttachmentDaoWrapper attachmentDao;

    public final Context context;

    public final UploadManager fileUploader;

    public final MimeTypeGuesser mimeTypeGuesser;

    public final WorkManagerImpl workManager;

    public AttachmentRepository(final UploadManager fileUploader, final AttachmentDaoWrapper attachmentDaoWrapper, final Context app, final MimeTypeGuesser mimeTypeGuesser) {
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(attachmentDaoWrapper, "attachmentDaoWrapper");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        this.fileUploader = fileUploader;
        this.attachmentDao = attachmentDaoWrapper;
        this.context = app;
        this.mimeTypeGuesser = mimeTypeGuesser;
        workManager = WorkManagerImpl.getInstance(app);
    }

    /**
     * Reads attachment.id directly, so a null attachment fails here with a NullPointerException.
     * Each call opens a new DAO stream. LATEST backpressure keeps only the newest mapped row when
     * the LiveData side lags. The LiveData subscribes to the Flowable only while it has active
     * observers.
     */
    public final androidx.lifecycle.LiveData observeAttachment(Attachment attachment) {
        String id = attachment.id;
        io.reactivex.Observable source = this.attachmentDao.loadAttachment(id);
        CreateStoryMapFunction mapper = CreateStoryMapFunction.attachmentMapper;
        FunctionAdapter function = new FunctionAdapter(29, mapper);
        io.reactivex.Flowable flowable = new io.reactivex.internal.operators.observable.ObservableMap(source, function).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "attachmentDaoWrapper.loa\u2026kpressureStrategy.LATEST)");
        return LiveDataReactiveStreams.fromPublisher(flowable);
    }

    /** The transfer state of the attachment's file, as the rows that show the file follow it. */
    public final androidx.lifecycle.LiveData<transfer.TransferStatus> observeState(final Attachment attachment) {
        return observeTransferState(attachment);
    }

    public final MutableLiveData observeTransferState(final Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        MutableLiveData state;
        // Attachment.EMPTY gets a LiveData already holding NoAttachmentState, with no database or
        // WorkManager sources behind it.
        if (Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
            state = new MutableLiveData();
            state.setValue(NoAttachmentState.INSTANCE);
        } else {
            // the file counts as present when either a local path or a local uri is set
            String localPath = attachment.localPath;
            boolean available;
            if (localPath == null || kotlin.text.StringsKt.isBlank(localPath)) {
                String localUri = attachment.localUri;
                available = localUri != null && !kotlin.text.StringsKt.isBlank(localUri);
            } else {
                available = true;
            }
            // available is computed once from the attachment passed in, not from later rows, so
            // FlagMapper applies the value seen at this call. This chain and transferState each
            // call observeAttachment, which opens two separate DAO streams.
            MediatorLiveData fileState = (MediatorLiveData) androidx.lifecycle.Transformations.map(androidx.lifecycle.Transformations.switchMap(observeAttachment(attachment), new AttachmentLiveDataMapper(this, 1)), new FlagMapper(2, available));
            MediatorLiveData transferState = (MediatorLiveData) androidx.lifecycle.Transformations.switchMap(observeAttachment(attachment), new AttachmentLiveDataMapper(this, 0));
            MediatorLiveData result = new MediatorLiveData();
            // The three sources are added in this order: fileState, the work infos tagged with
            // attachment.id, and transferState. Each forwards through its own
            // MediatorSourceObserver, and only the first observer is also given fileState.
            MediatorSourceObserver sourceObserver = new MediatorSourceObserver(result, 13, fileState);
            result.addSource(fileState, new ObserverAdapter(16, sourceObserver));
            MediatorLiveData workInfos = (MediatorLiveData) workManager.getWorkInfosByTagLiveData(attachment.id);
            MediatorSourceObserver workObserver = new MediatorSourceObserver(result, 5);
            result.addSource(workInfos, new ObserverAdapter(16, workObserver));
            MediatorSourceObserver transferObserver = new MediatorSourceObserver(result, 6);
            result.addSource(transferState, new ObserverAdapter(16, transferObserver));
            state = result;
        }
        return state;
    }

    public final MediatorLiveData enqueueDownload(final Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set triggers = kotlin.collections.CollectionsKt.toSet(contentUriTriggers);
        // Only a connected network is required. The four boolean flags are false, the two -1
        // durations are passed as they are, and the trigger set is empty.
        Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, triggers);
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileTransferWorker.class);
        OutOfQuotaPolicy policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        Intrinsics.checkNotNullParameter(policy, "policy");
        WorkSpec workSpec = builder.getWorkSpec$work_runtime_release();
        // Expedited work that exceeds the app's quota runs as ordinary work instead of failing,
        // under RUN_AS_NON_EXPEDITED_WORK_REQUEST.
        workSpec.expedited = true;
        workSpec.outOfQuotaPolicy = policy;
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        Data.Builder dataBuilder = new Data.Builder();
        Map values = new java.util.LinkedHashMap();
        values.put("key_id", attachment.id);
        values.put("key_file_id", attachment.fileId);
        values.put("key_file_server_id", attachment.serverId);
        values.put("key_file_name", attachment.fileName);
        values.put("key_file_download_url", attachment.downloadUrl);
        values.put("key_file_mime_type", attachment.mimeType);
        AttachmentStorage attachmentStorage = attachment.storage;
        // Storage is passed as its enum constant name, or as null when it is unset.
        values.put("key_file_storage", attachmentStorage != null ? attachmentStorage.name() : null);
        Data data = dataBuilder.putAll(values).build();
        Intrinsics.checkNotNullExpressionValue(data, "Builder()\n  .putString(K\u2026storage?.name)\n  .build()");
        Intrinsics.checkNotNullParameter(data, "inputData");
        builder.getWorkSpec$work_runtime_release().input = data;
        WorkRequest.Builder constrainedBuilder = (OneTimeWorkRequest.Builder) builder.setConstraints(constraints);
        String id = attachment.id;
        WorkRequest workRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) constrainedBuilder.addTag(id)).build();
        WorkManagerImpl manager = this.workManager;
        manager.getClass();
        // KEEP means a repeated call for the same id leaves an unfinished download in place and
        // drops the new request.
        manager.enqueueUniqueWork(id, androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList((OneTimeWorkRequest) workRequest));
        // The unique-work list is reduced to its first WorkInfo, or to null when the list is null
        // or empty.
        MediatorLiveData workInfoByIdLiveData = (MediatorLiveData) androidx.lifecycle.Transformations.map(manager.getWorkInfosForUniqueWorkLiveData(id), infos -> infos == null || infos.isEmpty() ? null : infos.get(0));
        Intrinsics.checkNotNullExpressionValue(workInfoByIdLiveData, "workManager.getWorkInfoByIdLiveData(request.id)");
        return (MediatorLiveData) androidx.lifecycle.Transformations.map(workInfoByIdLiveData, CreateStoryMapFunction.syncStateMapper);
    }

    /**
     * The name pattern is base-serverId.ext, built from the file name. When fileName is null, the
     * server id is used alone. For "photo.jpg" and server id "a1", the path ends in
     * "photo-a1.jpg".
     */
    public final String buildCachePath(final Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String fileName = attachment.fileName;
        String fileId = attachment.serverId;
        if (fileName != null) {
            // Both substrings fall back to "" when there is no dot, so a fileName of "report" with
            // server id "42" gives "-42.".
            String candidate = kotlin.text.StringsKt.substringBeforeLast(fileName, ".", "") + "-" + fileId + "." + kotlin.text.StringsKt.substringAfterLast(fileName, ".", "");
            if (candidate != null) {
                fileId = candidate;
            }
        }
        // Only the last 30 characters are kept, so the extension survives: a 35-character name
        // loses its first five characters.
        if (fileId != null && fileId.length() > 30) {
            fileId = fileId.substring(fileId.length() - 30, fileId.length());
            Intrinsics.checkNotNullExpressionValue(fileId, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        String join = PathUtils.join(this.context.getCacheDir().getPath(), File.separator, "attachments");
        String extension;
        // The extension is "" when there is no dot. Only a null id, or one ending in ".bin",
        // reaches the MIME lookup. Any other value, including "", returns the id unchanged.
        if (fileId == null || (extension = kotlin.text.StringsKt.substringAfterLast(fileId, '.', "")) == null) {
            extension = "bin";
        }
        if (!Intrinsics.areEqual(extension, "bin")) {
            return join + File.separator + fileId;
        }
        // The guessed extension is appended after a dot, so an id such as "f.bin" keeps ".bin" and
        // gains a second extension.
        String name = this.mimeTypeGuesser.guessExtension(attachment.mimeType);
        return join + File.separator + fileId + "." + name;
    }
}
