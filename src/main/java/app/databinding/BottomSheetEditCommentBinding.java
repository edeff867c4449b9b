/*
 * Binds the edit-comment sheet to BottomSheetBindingBase: a two-slot array holds the root layout
 * and the delete row, and the root is tagged with this binding. Nothing is observed, so pending
 * state is only the dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaranix.miko.engage.android.R;

public final class BottomSheetEditCommentBinding extends BottomSheetBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottomSheetEditCommentDelete, 1);
    }

    public long dirtyFlags = -1L;

    public BottomSheetEditCommentBinding(@NonNull final View root) {
        // Slot 0 is the tagged root; slot 1 is filled from the delete-row id in VIEW_IDS.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, VIEW_IDS));
    }

    private BottomSheetEditCommentBinding(final View root, final Object[] bindings) {
        super(null, root,
              (LinearLayout) bindings[0],
              (LinearLayout) bindings[1]);

        // Clears the layout tag on the root once it has been mapped.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed here, so every call reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
