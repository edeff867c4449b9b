/*
 * Binds the small contact item: a root ConstraintLayout with an avatar ImageView and a name
 * TextView, looked up once through sViewsWithIds. No expressions are bound, so executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class ContactSmallItemBindingImpl extends ContactSmallItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view_image, 1);
    sViewsWithIds.put(R.id.itemContactSmallName, 2);
  }

  public long mDirtyFlags = -1L;

  public ContactSmallItemBindingImpl(View root) {
    // 3 slots: the root at 0, the avatar at 1 and the name at 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ContactSmallItemBindingImpl(View root, Object[] views) {
    // This superclass constructor takes the root first and no binding component. The avatar from
    // slot 1 and the name from slot 2 follow in that order.
    super(root
        , (ImageView) views[1]
        , (TextView) views[2]
        , null
        );
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings reports true until executeBindings resets this value to 0.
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
