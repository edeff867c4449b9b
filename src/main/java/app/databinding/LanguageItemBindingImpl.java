/*
 * Binds a language list row: a root ConstraintLayout with a language TextView and a check
 * ImageView, each found once by id. invalidateAll marks the row dirty and requests a rebind.
 * executeBindings just clears the flag, because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class LanguageItemBindingImpl extends ItemLanguageBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.languageText, 1);
    sViewsWithIds.put(R.id.imageChecked, 2);
  }

  public long mDirtyFlags = -1L;

  public LanguageItemBindingImpl(View root) {
    // 3 slots: the root, languageText at 1 and imageChecked at 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private LanguageItemBindingImpl(View root, Object[] views) {
    // The image from slot 2 comes before the text from slot 1 because the arguments follow the
    // superclass parameter order, not the indexes in sViewsWithIds.
    super(root
        , (ImageView) views[2]
        , (TextView) views[1]
        , null
        );
    ((ConstraintLayout) views[0]).setTag(null);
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
