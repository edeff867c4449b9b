/*
 * Binds a layout whose root view is itself an AttachmentWithPreview. mapBindings, called with a
 * size of 1 and no id table, returns just that root, which becomes the attachmentWithPreview
 * field. Nothing is bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.AttachmentWithPreview;
import com.quaranix.miko.engage.android.R;

public final class AttachmentPreviewItemBindingImpl extends AttachmentPreviewItemBinding {
  public long mDirtyFlags = -1L;

  public AttachmentPreviewItemBindingImpl(View root) {
    super(null, root
        , (AttachmentWithPreview) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]
        );
    // This field holds the same view as root, so its tag is cleared before the binding is stored
    // under R.id.dataBinding.
    this.attachmentWithPreview.setTag(null);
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
