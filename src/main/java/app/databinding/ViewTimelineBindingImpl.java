/*
 * Concrete binding for a timeline item made of a ConstraintLayout root and a FlexboxLayout that
 * contains two included layouts, a shared post and the social components. The constructor maps the
 * tree once, hands both include bindings to the superclass and registers them as children. Every
 * lifecycle call then reaches the children too: invalidateAll invalidates them, executeBindings
 * runs their bindings after clearing its own flags, and hasPendingBindings also checks their
 * state. onFieldChange records a change to either include as its own dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTimelineBindingImpl extends ViewTimelineBinding {

    /**
     * Declares four binding slots in total: the root, the FlexboxLayout and the two includes.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public long dirtyFlags = -1;

    static {
        String[] layoutNames = new String[2];
        layoutNames[0] = "view_timeline_shared_post";
        layoutNames[1] = "view_timeline_social_components";
        // The view in slot 1, the FlexboxLayout, contains the two includes, and their bindings go
        // to slots 2 and 3 in the order the layout names are given.
        INCLUDES.setIncludes(1, layoutNames, new int[]{2, 3}, new int[]{R.layout.view_timeline_shared_post, R.layout.view_timeline_social_components});
    }

    public ViewTimelineBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, null));
    }

    // The views are mapped once and shared by all the lookups below
    private ViewTimelineBindingImpl(View root, Object[] bindings) {
        // The superclass receives the shared post from slot 2 and the social components from slot
        // 3.
        super(null, root, (TimelineSharedPostBinding) bindings[2], (ViewTimelineSocialComponentsBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // Each include is registered as a child of this binding only when its field is non-null.
        ViewDataBinding sharedPostBinding = sharedPostInclude;
        if (sharedPostBinding != null) {
            setContainedBinding(sharedPostBinding);
        }
        ViewDataBinding socialComponentsBinding = socialComponentsInclude;
        if (socialComponentsBinding != null) {
            setContainedBinding(socialComponentsBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Starts the binding dirty and invalidates both children, so the first pass binds all
        // three.
        invalidateAll();
    }

    /**
     * Clears this binding's flags first and then runs each include's pending bindings in the same
     * pass, shared post before social components.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.sharedPostInclude);
        executeBindingsOn(this.socialComponentsInclude);
    }

    /**
     * Checks its own flags under the lock and the children's flags outside it. For example, own
     * flags 0 with social components still pending returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sharedPostInclude.hasPendingBindings() || this.socialComponentsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 and marks both includes dirty before scheduling the rebind, so a single pass
     * refreshes the whole item.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.sharedPostInclude.invalidateAll();
        this.socialComponentsInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Local slot 0 is the shared post and slot 1 is the social components; any other slot is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSharedPost((TimelineSharedPostBinding) observable, fieldId);
            case 1:
                return onChangeSocialComponents((ViewTimelineSocialComponentsBinding) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts. It ORs in bit 1, so flags of 4 become 5, and returning true asks the
     * library for a rebind.
     */
    private boolean onChangeSharedPost(TimelineSharedPostBinding sharedPost, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1;
        }
        return true;
    }

    /**
     * Uses the same rule with bit 2, so flags of 4 become 6; if both includes change, the flags
     * become 7.
     */
    private boolean onChangeSocialComponents(ViewTimelineSocialComponentsBinding socialComponents, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 2;
        }
        return true;
    }
}
