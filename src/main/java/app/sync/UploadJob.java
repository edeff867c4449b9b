/*
 * Pairs a sync item being uploaded with the Deferred that completes for it, plus a mutable request
 * body set once the upload builds it. Equality and hash use only the item and the Deferred, so the
 * request body never affects them.
 */
package app.sync;

import app.model.SyncItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public final class UploadJob {
  /**
   * Null until assigned, so getRequestBody returns null before then.
   */
  public UploadRequestBody listener;

  public final SyncItem fileUpload;

  public final Deferred deferred;

  public UploadJob(SyncItem fileUpload, Deferred deferred) {
    Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
    Intrinsics.checkNotNullParameter(deferred, "deferred");
    this.fileUpload = fileUpload;
    this.deferred = deferred;
  }

  /** The request body of the running upload, once it is built; it tells progress and cancels. */
  public final UploadRequestBody getRequestBody() {
    return this.listener;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof UploadJob))
      return false;
    UploadJob uploadJob = (UploadJob)other;
    if (!Intrinsics.areEqual(this.fileUpload, uploadJob.fileUpload))
      return false;
    if (!Intrinsics.areEqual(this.deferred, uploadJob.deferred))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.fileUpload.hashCode();
    // Combines the two hashes with the usual multiplier of 31.
    return result * 31 + this.deferred.hashCode();
  }

  @Override
  public String toString() {
    return "UploadJob(fileUpload=" + this.fileUpload + ", deferred=" + this.deferred + ')';
  }

  static {
    // Loading the class evaluates the lazy empty sync item and builds a job around it with a
    // Deferred already completed with Unit.
    new UploadJob((SyncItem)SyncItem.EMPTY.getValue(), CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE));
  }
}
