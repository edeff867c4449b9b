/*
 * Binds the single-file widget item layout, which has no variables or expressions. The constructor
 * finds the outer LinearLayout and six views by id, one of them an inner ConstraintLayout. It
 * hands the six to WidgetSingleFileBinding and marks the binding dirty. After that only the dirty
 * flag changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.WidgetSingleFileBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.miko.engage.android.R;

public class AdapterItemWidgetSingleFileBinding extends WidgetSingleFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.sizeView, 3);
        sViewsWithIds.put(R.id.dateView, 4);
        sViewsWithIds.put(R.id.thumbnailView, 5);
        // Slots 1 to 6 follow the parameter order of WidgetSingleFileBinding, so this table and
        // the casts in the constructor must change together.
        sViewsWithIds.put(R.id.nameView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemWidgetSingleFileBinding(@NonNull View root) {
        // Seven slots: the highest id slot, 6, plus one, with the root in slot 0.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemWidgetSingleFileBinding(View root, Object[] bindings) {
        // Slot 1 is the inner ConstraintLayout and slot 5 the thumbnail image view. Every other
        // child slot must hold a MaterialTextView or its cast fails.
        super(null, root, (ConstraintLayout) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
