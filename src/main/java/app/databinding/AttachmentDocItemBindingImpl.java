/*
 * Binds the document attachment row: a FrameLayout root that holds a container, a file icon, name
 * and description texts, download and view images, a failure image and a progress bar. The views
 * are found once by id through sViewsWithIds and handed to the superclass. No expressions are
 * bound, so the dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class AttachmentDocItemBindingImpl extends AttachmentDocItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachmentDocContainer, 1);
    sViewsWithIds.put(R.id.fileIcon, 2);
    sViewsWithIds.put(R.id.attachmentName, 3);
    sViewsWithIds.put(R.id.attachmentDescription, 4);
    sViewsWithIds.put(R.id.downloadAttachmentButton, 5);
    sViewsWithIds.put(R.id.viewAttachmentButton, 6);
    sViewsWithIds.put(R.id.attachmentDownloadFailed, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  public long mDirtyFlags = -1L;

  public AttachmentDocItemBindingImpl(View root) {
    // 9 slots: the root at index 0 and the eight mapped ids at 1 through 8.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private AttachmentDocItemBindingImpl(View root, Object[] views) {
    // The arguments follow the superclass parameter order, not the index order. For example,
    // views[4] is attachmentDescription and views[1] is the container, so check sViewsWithIds
    // before reordering anything.
    super(null, root
        , (TextView) views[4]
        , (ConstraintLayout) views[1]
        , (ImageView) views[7]
        , (TextView) views[3]
        , (ImageView) views[5]
        , (AppCompatImageView) views[2]
        , (ProgressBar) views[8]
        , (ImageView) views[6]
        );
    ((FrameLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only invalidateAll and executeBindings write the flag. This returns true from construction
      // until executeBindings runs, and again after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
