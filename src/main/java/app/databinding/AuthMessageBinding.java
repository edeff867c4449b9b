/*
 * Binds a layout whose root is a LinearLayout to its message TextView and authenticate Button by
 * casting the slots of the bindings array into the superclass. Its only state is a dirty flag: the
 * constructor marks it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.miko.engage.android.R;

public final class AuthMessageBinding extends BaseAuthMessageBinding  {

    /**
     * Slot 0 is the LinearLayout root and these ids fill slots 1 and 2, which is why mapBindings
     * is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.authenticate, 2);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x1, so a
     * new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public AuthMessageBinding(View view) {
        this(null, view, mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private AuthMessageBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
