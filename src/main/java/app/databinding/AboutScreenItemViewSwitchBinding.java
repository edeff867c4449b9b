/*
 * Data binding for a layout whose three views are looked up by id, cast to two text views and a
 * material switch, and passed to the superclass constructor. No variables are declared:
 * setVariable refuses every id, onFieldChange never reports a change, and executeBindings does
 * nothing but reset the dirty flag. Instances come from inflate, which creates the views, or from
 * bind, which wraps views already inflated from the same layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quaranix.miko.engage.android.R;

/**
 * Row of the about screen with a switch.
 */
public class AboutScreenItemViewSwitchBinding extends ObservableReference {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.switchView, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AboutScreenItemViewSwitchBinding(@NonNull View root) {
        // Asks mapBindings for 4 slots: the root in slot 0 and the title, subtitle and switch
        // views in slots 1 to 3, as numbered in the static block.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutScreenItemViewSwitchBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (SwitchMaterial) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag lock this binding, so a reset in executeBindings can't
        // interleave with an invalidation from another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than running one at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means no pass has run since the last invalidation.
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutScreenItemViewSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AboutScreenItemViewSwitchBinding>inflateInternal(inflater, R.layout.about_screen_item_view_switch, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutScreenItemViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AboutScreenItemViewSwitchBinding>inflateInternal(inflater, R.layout.about_screen_item_view_switch, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AboutScreenItemViewSwitchBinding bind(@NonNull View view) {
        return (AboutScreenItemViewSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_screen_item_view_switch);
    }
}
