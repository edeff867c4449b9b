/*
 * Binds the channel screen's views to the fields of ChannelBindingBase. The constructor lets
 * mapBindings fill a 15-slot array with views found under the root, passes the typed slots to the
 * base class and tags the root with this binding. The layout observes nothing, so pending work is
 * a single dirty-flag word: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChannelBinding extends ChannelBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed
     * because the root is placed there by its layout tag, not by an id.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.app_bar, 1);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.toolbar, 2);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.toolbarContent, 3);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.channel_toolbar_title, 4);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.channelToolbarSubtitle, 5);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.loadingIndicator, 6);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.divider, 7);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.messageListView, 8);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.loadingStateView, 9);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.emptyStateView, 10);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.attachmentUploadsRecyclerView, 11);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.divider1, 12);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.chatBox, 13);
        VIEW_IDS.put(com.quaranix.miko.engage.android.R.id.scrollToUnreadCountView, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * later narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityChannelBinding(@NonNull final View root) {
        // 15 is one more than the highest slot in VIEW_IDS (14); a slot whose id is not found in
        // the tree stays null, and the casts below pass that null on.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, VIEW_IDS));
    }

    private ActivityChannelBinding(final View root, final Object[] bindings) {
        super(null, root,
              (RecyclerView) bindings[11],
              (TextView) bindings[5],
              (TextView) bindings[4],
              (ChatBoxView) bindings[13],
              (TextView) bindings[10],
              (LoadingIndicator) bindings[6],
              (TextView) bindings[9],
              (RecyclerView) bindings[8],
              (ScrollToUnreadMessageView) bindings[14],
              (Toolbar) bindings[2],
              (ConstraintLayout) bindings[3]);
        // These casts check the view types in slots 1, 7 and 12; a view of another class there
        // throws ClassCastException during construction.
        final AppBarLayout app_bar_ = (AppBarLayout) bindings[1];
        final View divider_ = (View) bindings[7];
        final View divider1_ = (View) bindings[12];

        final CoordinatorLayout rootView_ = (CoordinatorLayout) bindings[0];

        // Clears the layout tag that mapBindings read to place the root in slot 0.
        rootView_.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this object later.
        root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);

        // Runs last, once every field is set, because it schedules a rebind that works on this
        // object.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions to evaluate, so running the bindings only clears the
            // pending flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
