/*
 * Binds the text widget card layout, whose root is a CardView. mapBindings also finds
 * itemWidgetText at slot 1, but the superclass constructor takes only the root. invalidateAll and
 * executeBindings keep just a pending flag, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class WidgetTextCardBindingImpl extends WidgetTextCardBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemWidgetText, 1);
  }

  public long mDirtyFlags = -1L;

  public WidgetTextCardBindingImpl(View root) {
    // 2 slots: the CardView root at 0 and itemWidgetText at 1.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private WidgetTextCardBindingImpl(View root, Object[] views) {
    super(null, root);
    ((CardView) views[0]).setTag(null);
    // Stored so that DataBindingUtil.getBinding can return this binding from the root view.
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
