/*
 * Holds the views of a contact-selection screen, twelve id-mapped views plus the ConstraintLayout
 * root, taken from the array Y returns for 13 slots. State is a single dirty flag: W sets it to
 * 0x1 and then calls c0, R clears it, and U reports whether it is nonzero. a0 returns false for
 * every change report.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContactsSelectionBinding extends BaseContactsSelectionBinding  {

    /**
     * Slot 0 is the root and these ids fill slots 1 to 12, so Y is asked for 13 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseContactsAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.separator1, 3);
        sViewsWithIds.put(R.id.createGroupChannel, 4);
        sViewsWithIds.put(R.id.nothingSelectedHintView, 5);
        sViewsWithIds.put(R.id.selectedContactsRecyclerView, 6);
        sViewsWithIds.put(R.id.separator2, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.baseContactsRecyclerView, 9);
        sViewsWithIds.put(R.id.baseContactsEmptyState, 10);
        sViewsWithIds.put(R.id.emptyStateTextView, 11);
        sViewsWithIds.put(R.id.nextButton, 12);
    }
    /**
     * Starts with every bit set; W in the constructor replaces it with 0x1, so U returns true
     * until R has run.
     */
    public long mDirtyFlags = -1L;

    public ContactsSelectionBinding(View view) {
        this(null, view, Y(view, 13, null, sViewsWithIds));
    }
    private ContactsSelectionBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: root 0, contacts list
        // 9, empty text 11, next button 12, hint 5, selected list 6, refresh container 8, toolbar
        // 2. Changing either side means rechecking every index.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[11]
            , (FloatingActionButton) bindings[12]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[8]
            , (ToolbarWithSearch) bindings[2]
            );
        // views not handed to the superclass are only type-checked
        AppBarLayout baseContactsAppBar = (AppBarLayout) bindings[1];
        FrameLayout baseContactsEmptyState = (FrameLayout) bindings[10];
        FrameLayout createGroupChannel = (FrameLayout) bindings[4];
        View separator1 = (View) bindings[3];
        View separator2 = (View) bindings[7];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call mDirtyFlags holds 0x1 instead of the initial all-ones value.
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
