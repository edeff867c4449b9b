/*
 * Data binding for a coordinator-layout screen that exposes its eight id-mapped views as public
 * fields. It declares no variables, so nothing is bound automatically: callers set up the views
 * themselves, and a binding pass only clears the dirty flag. Both inflate overloads and bind reach
 * the private constructor, which casts each slot of the mapBindings array to its view type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;

/**
 * Community details screen: the collapsing header with avatar, the search field, the join button
 * and the container of the community's feeds.
 */
public class ActivityCommunityDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here; the constructor casts each slot to a fixed type, so any
        // renumbering must be mirrored there or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.avatarPlaceholder, 5);
        sViewsWithIds.put(R.id.feedsContainer, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.joinButton, 8);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView avatarPlaceholder;

    @NonNull
    public final FrameLayout feedsContainer;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final MaterialButton joinButton;

    @NonNull
    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCommunityDetailsBinding(@NonNull View root) {
        // 9 slots: the root plus the eight views numbered above.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCommunityDetailsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Each cast assumes the view with that id has the matching type in the layout; a mismatch
        // throws a ClassCastException here.
        this.toolbar = (Toolbar) bindings[1];
        this.appBar = (AppBarLayout) bindings[2];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.avatar = (AppCompatImageView) bindings[4];
        this.avatarPlaceholder = (TextView) bindings[5];
        this.feedsContainer = (FrameLayout) bindings[6];
        this.searchInput = (EditText) bindings[7];
        this.joinButton = (MaterialButton) bindings[8];
        // The root is slot 0 and is kept privately, since callers reach it through the binding's
        // root view.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first pass runs once it is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass; executeBindings then resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidation until executeBindings clears the flag.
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
    public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root view itself.
        return ViewDataBinding.<ActivityCommunityDetailsBinding>inflateInternal(inflater, R.layout.activity_community_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout parameters from a container and is left unattached.
        return ViewDataBinding.<ActivityCommunityDetailsBinding>inflateInternal(inflater, R.layout.activity_community_details, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityDetailsBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from activity_community_details instead of creating new
        // views.
        return (ActivityCommunityDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_community_details);
    }
}
