/*
 * Binds a search toolbar layout that has more than one root view. mapBindings scans every root
 * into a 5-slot array; the first root becomes the binding's root and slots 2 to 4 are found by id.
 * setRootTag tags all roots with this binding. Nothing is bound to data: invalidateAll sets bit
 * 0x1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.quaranix.miko.engage.android.R;

import io.codetail.widget.RevealFrameLayout;

public final class SearchToolbarBinding extends SearchToolbarBindingBase {

    public static final SparseIntArray sViewIds;

    public SearchToolbarBinding(View[] roots) {
        this(null, roots, androidx.databinding.ViewDataBinding.mapBindings(null, roots, 5, null, sViewIds));
    }

    private SearchToolbarBinding(Object bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0],
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (Toolbar) bindings[0],
                (Toolbar) bindings[2]
        );
        ((RevealFrameLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 are not in sViewIds, so their binding tags are cleared here after mapping.
        this.searchToolbar.setTag(null);
        // Every root gets the dataBinding tag, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.searchToolbarSearch, 2);
        sViewIds.put(R.id.searchEditTextSearch, 3);
        sViewIds.put(R.id.searchEditTextSearchClose, 4);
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
