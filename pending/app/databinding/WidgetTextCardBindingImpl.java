package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import com.quaranix.miko.engage.android.R;

public final class WidgetTextCardBindingImpl extends WidgetTextCardBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // itemWidgetText takes slot 1, but the constructor hands no child view to super, so it gets no
    // field.
    sViewsWithIds.put(R.id.itemWidgetText, 1);
  }

  public long mDirtyFlags = -1L;

  public WidgetTextCardBindingImpl(View root) {
    // 2 covers the root CardView in slot 0 and itemWidgetText in slot 1.
    this(root, i_2.Y(root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private WidgetTextCardBindingImpl(View root, Object[] views) {
    // The slot 0 tag is cleared after super returns and before the root is tagged with this
    // binding.
    super(null, root);
    ((CardView) views[0]).setTag(null);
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
