/*
 * Keeps the suspended state of UploadManager.performUpload for one owner: the sync item being
 * uploaded, the uploader, the last resumed result and the state label.
 */
package app.sync;

import app.model.SyncItem;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import java.io.UnsupportedEncodingException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
  public SyncItem fileUpload;

  public UploadManager uploader;

  public Object result;

  public int label;

  public final UploadManager owner;

  public UploadContinuation(UploadManager owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) throws UnsuccessfulRequestException, UnsupportedEncodingException {
    this.result = result;
    // The sign bit on the label marks this as a resumption rather than a new call.
    this.label |= Integer.MIN_VALUE;
    return UploadManager.performUpload(this.owner, null, null, null, this);
  }
}
