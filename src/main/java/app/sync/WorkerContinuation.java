/*
 * Holds the suspended state of FileTransferWorker.doWork. On resumption it stores the incoming
 * value in result, sets the sign bit of label, and calls the worker's doWork again with itself as
 * the continuation.
 */
package app.sync;

import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public Attachment attachment;
    public String fileId;
    public FileTransferWorker host;
    public final FileTransferWorker owner;
    public Object result;
    public int label;

    public WorkerContinuation(FileTransferWorker fileTransferWorker, Continuation continuation) {
        super(continuation);
        this.owner = fileTransferWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
