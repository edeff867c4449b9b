/*
 * Binds a scroll-to-bottom layout made of a root linear layout and a text view, with no data to
 * show. The constructor maps both views, clears the root's binding tag and registers itself on the
 * root. The dirty flag then only records whether a pass is pending, since executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class ScrollToBottomBinding extends DataBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollToBottomTextView, 1);
    }

    public ScrollToBottomBinding(View root) {
        // Two slots: 0 is the tagged root layout and 1 the text view found through viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    private ScrollToBottomBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        TextView scrollToBottomTextView = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
}
