/*
 * Data binding for the manage_group_channel_base_fragment layout: a root LinearLayout, an included
 * contacts-list layout and a linear progress indicator. mapBindings collects three views, using
 * sViewsWithIds to put the included layout in slot 1 and the indicator in slot 2. The private
 * constructor wraps the included view with ManageGroupChannelContactsListBinding.bind. An
 * ObservableBoolean for the selection state is kept for callers to set and read. No listener is
 * registered on it, so changing it triggers no rebind, and executeBindings only clears the dirty
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quaranix.miko.engage.android.R;

public class ManageGroupChannelBaseFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 and 2, and the count of 3 passed to
        // mapBindings covers all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.progressIndicator, 2);
    }

    @NonNull
    public final ManageGroupChannelContactsListBinding layout;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as its own false value so the getter never returns null before a setter call;
     * swapping it does not mark the binding dirty.
     */
    @NonNull
    private ObservableBoolean mSelectionChanged = new ObservableBoolean(false);

    private long mDirtyFlags = -1L;

    public ManageGroupChannelBaseFragmentBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageGroupChannelBaseFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // If any required child of the included layout is missing, this bind throws and the whole
        // binding cannot be built.
        this.layout = ManageGroupChannelContactsListBinding.bind((View) bindings[1]);
        this.progressIndicator = (LinearProgressIndicator) bindings[2];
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
        return false;
    }

    /** Raised once the picked members differ from the ones the screen started with. */
    public void setSelectionChanged(@NonNull ObservableBoolean selectionChanged) {
        this.mSelectionChanged = selectionChanged;
    }

    @NonNull
    public ObservableBoolean getSelectionChanged() {
        return mSelectionChanged;
    }

    @NonNull
    public static ManageGroupChannelBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the binding through the default
        // component; with attachToRoot true the view is also added to root.
        return ViewDataBinding.<ManageGroupChannelBaseFragmentBinding>inflateInternal(inflater,
                R.layout.manage_group_channel_base_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
