/*
 * Binds a selectable contact row: an included adapter_item_contact layout, exposed as a
 * BaseContactItemBinding, and a CheckBox. The include is registered as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each forward to it, so the row counts as
 * pending while either it or the included contact has work, and executing the row also runs the
 * contact's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class ContactSelectionItemBindingImpl extends ContactSelectionItemBinding {
  /**
   * Include table sized to the 3 view slots that mapBindings fills.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;
  static {
    String[] layouts = {"adapter_item_contact"};
    // Slot 0, the root, is the parent of the include. Slot 1 receives the binding built from
    // R.layout.adapter_item_contact.
    sIncludes.setIncludes(0,
      layouts,
      new int[] {1},
      new int[] {R.layout.adapter_item_contact});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectContact, 2);
  }

  // Bit 0: the included contact binding changed, bit 1: everything is invalid.
  public long mDirtyFlags = -1L;

  public ContactSelectionItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ContactSelectionItemBindingImpl(View root, Object[] views) {
    super(null, root
        , (BaseContactItemBinding) views[1]
        , (CheckBox) views[2]
        );
    ViewDataBinding boundView1 = this.itemContact;
    if (boundView1 != null) {
      // Makes this row the containing binding of the include, so the include's rebind requests go
      // through this row.
      setContainedBinding(boundView1);
    }
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 (0x2), meaning everything is invalid. The included binding is invalidated
      // separately on the next line.
      mDirtyFlags = 0x2L;
    }
    this.itemContact.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.itemContact.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included contact binding, is observed. Any other id reports no
    // change.
    if (localFieldId != 0) {
      return false;
    }
    // fieldId 0 means all properties changed. onFieldChange(0, b, 0) sets bit 0 and returns true,
    // while onFieldChange(0, b, 3) leaves the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included contact's pending bindings after this row's flags are cleared.
    executeBindingsOn(this.itemContact);
  }
}
