/*
 * Holds references to the views of the colleagues layout under a ConstraintLayout root. These are
 * an app bar with a strip for new colleagues, the contact list, a floating button, and the empty
 * and loading views. The inflate overloads and bind reach the data binding library for
 * R.layout.fragment_home_contacts, and its mapBindings fills a nine-slot array that the private
 * constructor copies into typed fields. No variables are declared, and executeBindings writes
 * nothing to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaranix.miko.engage.android.R;

/**
 * Colleagues tab: new colleagues strip, the contact list with its empty and loading views, and the
 * button.
 */
public class FragmentHomeContactsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 follow this order, and the constructor casts each slot to the type of the
        // view with that id. Reordering here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.homeNewColleaguesContainer, 2);
        sViewsWithIds.put(R.id.newColleaguesHeader, 3);
        sViewsWithIds.put(R.id.newColleaguesRecyclerView, 4);
        // The id uses underscores but the field is named contactsFragmentRecyclerView; both refer
        // to slot 5.
        sViewsWithIds.put(R.id.contacts_fragment_recycler_view, 5);
        sViewsWithIds.put(R.id.floatActionButton, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
    }

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout homeNewColleaguesContainer;

    @NonNull
    public final TextView newColleaguesHeader;

    @NonNull
    public final RecyclerView newColleaguesRecyclerView;

    @NonNull
    public final RecyclerView contactsFragmentRecyclerView;

    @NonNull
    public final FloatingActionButton floatActionButton;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeContactsBinding(@NonNull View root) {
        // Nine slots: index 0 for the root and one for each entry in sViewsWithIds.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeContactsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.homeNewColleaguesContainer = (LinearLayout) bindings[2];
        this.newColleaguesHeader = (TextView) bindings[3];
        this.newColleaguesRecyclerView = (RecyclerView) bindings[4];
        this.contactsFragmentRecyclerView = (RecyclerView) bindings[5];
        this.floatActionButton = (FloatingActionButton) bindings[6];
        this.emptyView = (TextView) bindings[7];
        this.loadingView = (ProgressBar) bindings[8];
        // Slot 0 holds the ConstraintLayout root, which has no id entry of its own.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules never sees a null
        // field.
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
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the library adds the layout to root. Either way the returned
        // binding wraps the layout root.
        return ViewDataBinding.<FragmentHomeContactsBinding>inflateInternal(inflater, R.layout.fragment_home_contacts, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeContactsBinding>inflateInternal(inflater, R.layout.fragment_home_contacts, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeContactsBinding bind(@NonNull View view) {
        // Goes through the library's bind for this layout id; the cast expects view to come from
        // fragment_home_contacts.
        return (FragmentHomeContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_contacts);
    }
}
