/*
 * Gives a fragment typed access to the eleven views of the search layout, with no bound variables
 * and no observed values. inflate and bind go through the data binding library with its default
 * component. The public constructor gathers twelve slots with mapBindings, with the root at 0, and
 * copies slots 1 to 11 into the public fields. The only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.miko.engage.android.R;

/**
 * Page and community search.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's slot number is the index the constructor reads. Slot 0 is left for the root,
        // which is why mapBindings is asked for twelve slots with eleven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.pageList, 4);
        sViewsWithIds.put(R.id.pageEmpty, 5);
        sViewsWithIds.put(R.id.emptyPageList, 6);
        sViewsWithIds.put(R.id.searchRecyclerView, 7);
        sViewsWithIds.put(R.id.searchNoResultState, 8);
        sViewsWithIds.put(R.id.filterPageList, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.clear, 11);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView pageList;

    @NonNull
    public final TextView pageEmpty;

    @NonNull
    public final TextView emptyPageList;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final TextView searchNoResultState;

    @NonNull
    public final RecyclerView filterPageList;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final ImageButton clear;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSearchBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(null, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.searchBar = (EditText) bindings[2];
        this.searchInput = (EditText) bindings[3];
        this.pageList = (RecyclerView) bindings[4];
        this.pageEmpty = (TextView) bindings[5];
        this.emptyPageList = (TextView) bindings[6];
        this.searchRecyclerView = (RecyclerView) bindings[7];
        this.searchNoResultState = (TextView) bindings[8];
        this.filterPageList = (RecyclerView) bindings[9];
        this.close = (ImageButton) bindings[10];
        this.clear = (ImageButton) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how the library finds the binding again
        // for this view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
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
            // Any nonzero value counts as pending; here only bit 0x1 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false and the caller learns that nothing was
        // set.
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
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated layout is returned without being added to root.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (FragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
    }
}
