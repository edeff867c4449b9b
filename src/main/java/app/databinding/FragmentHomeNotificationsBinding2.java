/*
 * Binds the notifications layout: a FrameLayout root over a container, a coordinator layout, a
 * list and a swipe refresh view. mapBindings fills a five-slot array. Slots 1 to 4 are handed to
 * the FragmentHomeNotificationsBinding superclass constructor, and only the root is kept here. No
 * variables are declared, so the dirty flag alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.FragmentHomeNotificationsBinding;
import com.quaranix.miko.engage.android.R;

public class FragmentHomeNotificationsBinding2 extends FragmentHomeNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order here must match the casts in the private constructor: container 1,
        // coordinatorLayout 2, recyclerView 3, swipeRefresh 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeNotificationsBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNotificationsBinding2(View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects in that position.
        super(null, root, (LinearLayout) bindings[1], (CoordinatorLayout) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root is stored, so the scheduled rebind sees a complete object.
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
            // Clearing the flag is the whole rebind, as there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
}
