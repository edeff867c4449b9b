/*
 * Fills in the views of a home layout whose root is a ConstraintLayout and hands them to the
 * ActivityHomeBinding parent. The public constructor has mapBindings walk the tree into a six-slot
 * array. Slots 1 to 5 are cast to the bottom navigation, floating action button, container, app
 * bar and fragment container and passed to the parent constructor, while slot 0 stays here as the
 * root. With no variables, the binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityHomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaranix.miko.engage.android.R;

public class ActivityHomeBinding2 extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHomeBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding2(View root, Object[] bindings) {
        // The cast order follows the index map above, so bindings[4] is the view with id appBar
        // and bindings[5] is the fragment container.
        super(null, root, (BottomNavigationView) bindings[1], (FloatingActionButton) bindings[2], (ConstraintLayout) bindings[3], (AppBarLayout) bindings[4], (FrameLayout) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Returns false for every id; this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
