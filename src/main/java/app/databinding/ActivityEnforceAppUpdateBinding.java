/*
 * Binds the activity_enforce_app_update layout to an object that holds its update button and its
 * root LinearLayout. The static inflate and bind methods create an instance through the data
 * binding runtime, which calls the public constructor. That constructor has mapBindings walk the
 * view tree into a two-slot array, and the private constructor takes the views out of it. The
 * binding declares no variables, so the dirty flag only tracks the first pass: invalidateAll marks
 * it, requestRebind schedules the pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;

/**
 * Screen that asks for an app update before going on.
 */
public class ActivityEnforceAppUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the button's id to slot 1 of the array that mapBindings fills. Slot 0 holds the
        // root, so the length of 2 passed below covers both.
        sViewsWithIds.put(R.id.updateButton, 1);
    }

    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnforceAppUpdateBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityEnforceAppUpdateBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.updateButton = (MaterialButton) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Returns false for every id because this layout declares no variables to set.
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
    public static ActivityEnforceAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityEnforceAppUpdateBinding>inflateInternal(inflater, R.layout.activity_enforce_app_update, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnforceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityEnforceAppUpdateBinding>inflateInternal(inflater, R.layout.activity_enforce_app_update, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnforceAppUpdateBinding bind(@NonNull View view) {
        return (ActivityEnforceAppUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enforce_app_update);
    }
}
