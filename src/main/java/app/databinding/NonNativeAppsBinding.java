package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

/**
 * Concrete binding for a layout with a root ConstraintLayout and a RecyclerView and no binding
 * expressions. It maps the two views into a 2-slot array and hands them to the base class, and its
 * rebind pass only clears the dirty flags, because nothing is observed.
 */
public final class NonNativeAppsBinding extends AllAppsFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by id and stored in slot 1; slot 0 is filled from the root's
    // binding tag.
    sViewsWithIds.put(R.id.nonNativeAppsRecyclerView, 1);
  }

  public long dirtyFlags = -1L;

  public NonNativeAppsBinding(View root) {
    // The slot count 2 is one more than the highest index used.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private NonNativeAppsBinding(View root, Object[] bindings) {
    // The base class takes the list first and the root second, the reverse of slot order.
    super(null, root, (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true until the next pass clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No field is observed, so every change is ignored and none triggers a rebind.
      default:
        return false;
    }
  }
}
