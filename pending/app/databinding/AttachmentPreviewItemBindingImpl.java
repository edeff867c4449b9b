package app.databinding;

import android.view.View;

import androidx.databinding.i_2;

import com.quaranix.messenger.android.views.AttachmentWithPreview;
import com.quaranix.miko.engage.android.R;

/**
 * There is no sViewsWithIds. The only mapped view is slot 0.
 */
public final class AttachmentPreviewItemBindingImpl extends AttachmentPreviewItemBinding {
  public long mDirtyFlags = -1L;

  public AttachmentPreviewItemBindingImpl(View root) {
    // Only slot 0 is requested and it is cast to AttachmentWithPreview, so the layout's root must
    // be that view.
    super(null, root
        , (AttachmentWithPreview) i_2.Y(root, 1, null, null)[0]
        );
    this.attachmentWithPreview.setTag(null);
    root.setTag(R.id.dataBinding, this);
    W();
  }

  @Override
  public final void W() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    c0();
  }

  @Override
  public final boolean U() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean a0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void R() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
