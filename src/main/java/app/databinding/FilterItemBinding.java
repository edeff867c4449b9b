/*
 * Binds a filter row, a ConstraintLayout root with a name TextView and a remove ImageView, from
 * the array Y returns for 3 slots. Its only state is a dirty flag that W sets to 0x1 before
 * calling c0, R clears and U tests. a0 returns false for every report.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

public final class FilterItemBinding extends BaseFilterItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterName, 1);
        sViewsWithIds.put(R.id.removeFilter, 2);
    }
    /**
     * The all-ones start value does not survive construction, because W replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FilterItemBinding(View view) {
        this(null, view, Y(view, 3, null, sViewsWithIds));
    }
    private FilterItemBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last, unlike the sibling
        // bindings; the remove icon comes from slot 2 and the name from slot 1.
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        W();
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean a0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
