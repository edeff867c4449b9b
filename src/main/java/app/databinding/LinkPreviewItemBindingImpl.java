/*
 * Binds the link preview layout. The root ConstraintLayout serves as the container and holds an
 * image, a title, a delete image and a domain text, each found once by id. No expressions are
 * bound, so the dirty flag only tracks whether invalidateAll requested a rebind since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class LinkPreviewItemBindingImpl extends LinkPreviewItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linkPreviewImage, 1);
    sViewsWithIds.put(R.id.linkPreviewTitle, 2);
    sViewsWithIds.put(R.id.linkPreviewDelete, 3);
    sViewsWithIds.put(R.id.linkPreviewDomain, 4);
  }

  public long mDirtyFlags = -1L;

  public LinkPreviewItemBindingImpl(View root) {
    // 5 slots: the root at 0 and the four mapped ids at 1 through 4.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private LinkPreviewItemBindingImpl(View root, Object[] views) {
    // views[0], the root, becomes linkPreviewContainer. The other arguments follow the superclass
    // parameter order; for example, views[3] (linkPreviewDelete) comes before views[1]
    // (linkPreviewImage).
    super(null, root
        , (ConstraintLayout) views[0]
        , (ImageView) views[3]
        , (TextView) views[4]
        , (ImageView) views[1]
        , (TextView) views[2]
        );
    // This is the same view as root, so its tag is cleared before the binding is stored under
    // R.id.dataBinding.
    this.linkPreviewContainer.setTag(null);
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
