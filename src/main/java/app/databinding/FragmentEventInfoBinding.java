/*
 * Binds the event info layout, where a LinearLayout root holds a ComposeView for content drawn
 * with Compose. Both inflate overloads and bind go through the data binding library for
 * R.layout.fragment_event_info. The constructors then take the root and the ComposeView from a
 * two-slot array. The binding has no variables, so apart from these two references its only state
 * is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Event info tab drawn with Compose.
 */
public class FragmentEventInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ComposeView id is given slot 1, since slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 1);
    }

    @NonNull
    public final ComposeView composeView;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentEventInfoBinding(@NonNull View root) {
        // Two slots: the root and the ComposeView.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentEventInfoBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.composeView = (ComposeView) bindings[1];
        // The root always comes from slot 0, whatever the order of sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all fields are set, so a scheduled rebind finds them ready.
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
        // No variables exist, so every call returns false.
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
    public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the library adds the inflated layout to root. The binding
        // returned still wraps the layout itself.
        return ViewDataBinding.<FragmentEventInfoBinding>inflateInternal(inflater, R.layout.fragment_event_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return ViewDataBinding.<FragmentEventInfoBinding>inflateInternal(inflater, R.layout.fragment_event_info, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEventInfoBinding bind(@NonNull View view) {
        // Casts the binding the library finds or creates for view under this layout id.
        return (FragmentEventInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_event_info);
    }
}
