package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.miko.engage.android.R;

/**
 * Binding for a LinearLayout root holding a TextView and a Button. Nothing is observed, so its
 * dirty state is a single bit.
 */
public final class AuthMessageBinding extends BaseAuthMessageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so numbering starts
        // at 1.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.authenticate, 2);
    }
    public long mDirtyFlags = -1L;

    public AuthMessageBinding(View view) {
        // 3 is one more than the highest slot used (2). Adding a view means raising it.
        this(null, view, Y(view, 3, null, sViewsWithIds));
    }
    private AuthMessageBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the superclass fields and the keyed tag exist before W sets the dirty bit
        // and calls c0.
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
