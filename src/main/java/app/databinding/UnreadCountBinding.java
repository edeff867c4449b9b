/*
 * Binds a linear layout holding one unread count view. The constructor maps two slots, hands the
 * count view to the superclass, tags the root with this binding and requests a rebind.
 * executeBindings only clears the dirty flag, because no observed field feeds the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.UnreadCountView;
import com.quaranix.miko.engage.android.R;

public final class UnreadCountBinding extends UnreadCountBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the count view and slot 0 is the root layout, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.unreadCountView, 1);
    }
    public long mDirtyFlags = -1L;

    public UnreadCountBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private UnreadCountBinding(View root, Object[] bindings) {
        super(null, root, (UnreadCountView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field id, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

}
