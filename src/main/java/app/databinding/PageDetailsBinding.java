/*
 * Binds the page details screen. It has a coordinator layout holding an app bar with a collapsing
 * toolbar, cover and avatar images, name and details text, a fragment container, a no-feed notice
 * and a subscribe bar. The constructor maps seventeen view slots and passes fourteen of them plus
 * the root to the superclass. It then marks the binding dirty so a rebind is scheduled. No
 * variable or observed field drives the views, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PageDetailsBinding extends ActivityCybeTorBinding {

    /**
     * Maps view ids to slots 1 to 16 of the array from mapBindings. Slot 0 is the coordinator
     * layout root, so 17 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageSubCollapsingToolbar, 2);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageSubCollapsingToolbarContent, 3);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageCoverImage, 4);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageCoverReplacement, 5);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageCoverGradientBackground, 6);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageAvatar, 7);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageImageReplacement, 8);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageName, 9);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageDetails, 10);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.toolbar, 11);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.page_details_activity_fragment_container, 12);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.pageDetailsActivityNoFeed, 13);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.noFeedText, 14);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.subscribeToPageLayout, 15);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.subscribeToPageTextView, 16);
    }
    public long mDirtyFlags = -1L;

    public PageDetailsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private PageDetailsBinding(View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so changing an
        // id's slot above means changing its index here too. For example, the toolbar sits in slot
        // 11 but is the last argument.
        super(null, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[7],
                (CoordinatorLayout) bindings[0], (View) bindings[6], (AppCompatImageView) bindings[4],
                (View) bindings[5], (TextView) bindings[10], (FrameLayout) bindings[12], (TextView) bindings[8],
                (TextView) bindings[9], (CollapsingToolbarLayout) bindings[2], (FrameLayout) bindings[15],
                (TextView) bindings[16], (Toolbar) bindings[11]);
        // The casts are kept although the views are not stored.
        final TextView noFeedText = (TextView) bindings[14];
        final LinearLayout pageDetailsActivityNoFeed = (LinearLayout) bindings[13];
        final ConstraintLayout pageSubCollapsingToolbarContent = (ConstraintLayout) bindings[3];
        this.coordinatorLayout.setTag(null);
        // Keying the tag with R.id.dataBinding lets the binding be retrieved from its root view.
        root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
