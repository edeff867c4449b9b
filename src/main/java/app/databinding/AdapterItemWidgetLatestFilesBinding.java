/*
 * Binds the latest-files widget item layout, which declares no variables or expressions. The
 * constructor finds the root LinearLayout and three child views by id. It passes the children to
 * LatestFilesWidgetBinding and marks the binding dirty. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.LatestFilesWidgetBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;

public class AdapterItemWidgetLatestFilesBinding extends LatestFilesWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view found under each id at the slot given here. Slot 0 is the
        // root, so the 4 passed in the constructor is the highest slot, 3, plus one.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemWidgetLatestFilesBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterItemWidgetLatestFilesBinding(View root, Object[] bindings) {
        // A view of another type under one of these ids makes its cast throw ClassCastException.
        // The last parent argument is always null.
        super(root, (RecyclerViewSupportingEmptyState) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view before setRootTag
        // registers this binding on it.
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
