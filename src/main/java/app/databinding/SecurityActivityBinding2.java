/*
 * Concrete binding for the security screen layout. It maps the root coordinator, the app bar, the
 * included toolbar and a container into a 4-slot array, passes the first two to the base class and
 * binds the toolbar include separately. With no expressions or observers, rebind passes only clear
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SecurityActivityBinding2 extends SecurityActivityBinding {

  public static final SparseIntArray securityViewsWithIds;

  static {
    securityViewsWithIds = new SparseIntArray();
    // Slot 2 receives the included toolbar's root view and slot 3 the container, both looked up by
    // id.
    securityViewsWithIds.put(R.id.securityActivityToolbar, 2);
    securityViewsWithIds.put(R.id.container, 3);
  }


  public long dirtyFlags = -1L;

  public SecurityActivityBinding2(View root) {
    // Slots 0 and 1 are not in the id table, so mapBindings fills them from the views' binding
    // tags.
    this(root, mapBindings(null, root, 4, null, securityViewsWithIds));
  }

  private SecurityActivityBinding2(View root, Object[] bindings) {
    // The base class takes the app bar from slot 1 first and the coordinator from slot 0 second.
    super(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0]);
    // binds the included toolbar layout
    if (bindings[2] != null) {
      // The null check skips this step when mapBindings found no view for slot 2.
      ViewDetailScreenToolbarBinding.bind((View) bindings[2]);
    }
    this.appBarLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    // Tagging the root lets a later binding lookup for this view return this instance.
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
      // Any nonzero value marks the binding as pending until the next executeBindings pass resets
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Nothing is observed, so every change reports false.
      default:
        return false;
    }
  }
}
