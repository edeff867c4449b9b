/*
 * Connects the app lock PIN bottom sheet layout to its binding: a root ConstraintLayout and three
 * TextViews, each looked up once by id at construction. The layout binds no expressions, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class AppLockPinSheetBindingImpl extends AppLockPinSheetBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSheetAppLockPin4Digits, 1);
    sViewsWithIds.put(R.id.bottomSheetAppLockPin6Digits, 2);
    sViewsWithIds.put(R.id.bottomSheetAppLockPinAlphaNumeric, 3);
  }

  /**
   * Any nonzero value means a rebind is pending. All bits stay set until invalidateAll in the
   * constructor narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AppLockPinSheetBindingImpl(View root) {
    // 4 is the array size: the root plus the three mapped TextViews.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private AppLockPinSheetBindingImpl(View root, Object[] views) {
    super(null, root
        , (TextView) views[1]
        , (TextView) views[2]
        , (TextView) views[3]
        );
    ((ConstraintLayout) views[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind with the base class, which later calls executeBindings.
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
