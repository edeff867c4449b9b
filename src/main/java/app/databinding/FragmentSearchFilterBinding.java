/*
 * Gives a fragment typed access to a toolbar, a title text view and a results list from the search
 * filter layout, with no variables and nothing observed. The constructor gathers four slots with
 * mapBindings, with the root LinearLayout at 0 and the three ids at 1 to 3. It stores them, tags
 * the root with this binding and calls invalidateAll. Each rebind clears the dirty flag and
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.miko.engage.android.R;

/**
 * Search filters: the toolbar, title and the filter values.
 */
public class FragmentSearchFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here are the array indices the constructor reads; changing one without the
        // other puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.resultsList, 3);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSearchFilterBinding(@NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchFilterBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.resultsList = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has been matched into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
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
        // No fields are registered, so no change notification reaching this method has any work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_search_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<FragmentSearchFilterBinding>inflateInternal(inflater, R.layout.fragment_search_filter, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchFilterBinding bind(@NonNull View view) {
        return (FragmentSearchFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_filter);
    }
}
