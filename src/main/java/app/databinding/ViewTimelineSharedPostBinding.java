/*
 * Binds the shared-post timeline layout, which holds two included layouts as nested bindings next
 * to plain views. The constructor maps the views once, passes them to the parent fields and
 * registers both nested bindings as contained. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are forwarded to both, so the whole item refreshes as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.TimelineSharedPostBinding;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;

public class ViewTimelineSharedPostBinding extends TimelineSharedPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the views at 1, 2 and 4, and the includes at 3 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slots 3 and 5 hold the bindings of the two included layouts, matched by position. That
        // is why the constructor casts them to StickyHeaderBinding and BaseTimelineItemBinding.
        sIncludes.setIncludes(0,
                new String[] {"view_timeline_sticky_header", "view_timeline_post"},
                new int[] {3, 5},
                new int[] {R.layout.view_timeline_sticky_header, R.layout.view_timeline_post});
        // Only the plain views with ids are listed here. Any slot that changes must also change in
        // the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.timelineHeader, 2);
        sViewsWithIds.put(R.id.timeText, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewTimelineSharedPostBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewTimelineSharedPostBinding(View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameters. A wrong type at a slot
        // throws ClassCastException on creation.
        super(null, root, (LinearLayout) bindings[1], (TimelineHeaderView) bindings[2], (StickyHeaderBinding) bindings[3], (TextView) bindings[4], (BaseTimelineItemBinding) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both nested bindings are registered as contained, so their rebinds run through this
        // binding's pass instead of their own.
        setContainedBinding(this.sharedPostContent);
        setContainedBinding(this.footerContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full refresh reaches both included layouts.
        sharedPostContent.invalidateAll();
        footerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either nested binding has work left, this binding reports pending, since its
        // executeBindings runs them both.
        if (sharedPostContent.hasPendingBindings()) {
            return true;
        }
        if (footerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so any LiveData they observe follows this
        // item's lifecycle.
        sharedPostContent.setLifecycleOwner(lifecycleOwner);
        footerContent.setLifecycleOwner(lifecycleOwner);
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
        // The nested passes run after the flag is cleared, in this order, each only if it has
        // pending work.
        executeBindingsOn(sharedPostContent);
        executeBindingsOn(footerContent);
    }
}
