/*
 * Binds the new-colleagues section: a LinearLayout root holding a container, header text, clear
 * icon and list, all cast from the bindings array into the superclass. A dirty flag is the only
 * state: invalidateAll sets it to 0x1 during construction, executeBindings resets it to 0 and
 * hasPendingBindings tests it. onFieldChange marks nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public final class NewColleaguesBinding extends BaseNewColleaguesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root and the four ids fill slots 1 to 4, hence the count of 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesContainer, 1);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesHeader, 2);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesClear, 3);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesList, 4);
    }
    /**
     * Starts with every bit set, but never stays that way, since the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NewColleaguesBinding(View view) {
        this(null, view, mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private NewColleaguesBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        // Superclass order is clear icon (slot 3), container (slot 1), header (slot 2), list (slot
        // 4); the indexes must follow the map above.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under a keyed tag, apart from the plain tag cleared on the root slot just before.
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
        // Runs after the flag is set, outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
