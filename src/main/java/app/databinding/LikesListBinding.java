/*
 * Holds the views of a likes list layout, the close image and the recycler view, with no data
 * bound to them. mapBindings fills a 4-slot array, with slots 1 to 3 found by id, and the
 * constructor passes slots 2 and 3 to the base class. The dirty-flag methods only track whether a
 * pass is pending: invalidateAll sets bit 0x1 and executeBindings clears it without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public final class LikesListBinding extends LikesListBindingBase {

    public static final SparseIntArray sViewIds;

    public LikesListBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    private LikesListBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3]
        );
        TextView header = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.likesListHeader, 1);
        sViewIds.put(R.id.likesListClose, 2);
        sViewIds.put(R.id.likesListRecyclerView, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            // With nothing bound, a pass only clears the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that no variable was set.
        return false;
    }
}
