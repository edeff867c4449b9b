/*
 * Binds the poll widget item layout, which has no variables or expressions. The constructor finds
 * the root LinearLayout and seven child views by id, passes them to WidgetPollBinding in slot
 * order and marks the binding dirty. After that only the dirty flag changes: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.WidgetPollBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.miko.engage.android.R;

public class AdapterItemWidgetPollBinding extends WidgetPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.voteCountText, 5);
        sViewsWithIds.put(R.id.footerText, 6);
        // Slots run 1 to 7 in the order WidgetPollBinding takes them. Reordering these entries
        // means reordering the casts in the constructor too.
        sViewsWithIds.put(R.id.questionText, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemWidgetPollBinding(@NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above. An id missing from the layout
        // leaves its slot null.
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterItemWidgetPollBinding(View root, Object[] bindings) {
        // The binding component is null here. The parent receives each slot cast to its declared
        // view type.
        super(null, root, (TextView) bindings[1], (RecyclerView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (MaterialTextView) bindings[7]);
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
