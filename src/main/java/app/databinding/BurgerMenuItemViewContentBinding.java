/*
 * Binds a menu row whose root LinearLayout holds an icon and a label, passing those two views to
 * its superclass; with no variables or observed fields, rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.BurgerMenuItemBinding;
import com.quaranix.miko.engage.android.R;

public class BurgerMenuItemViewContentBinding extends BurgerMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // iconView maps to slot 1 and labelView to slot 2; slot 0 is the root, which gives the
        // three slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BurgerMenuItemViewContentBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private BurgerMenuItemViewContentBinding(View root, Object[] bindings) {
        // Slots 1 and 2 are cast to ImageView and TextView and handed to the superclass
        // constructor with a null last argument.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * No expression touches the icon or label here, so only the flags are reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
