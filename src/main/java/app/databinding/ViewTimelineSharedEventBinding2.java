/*
 * Binds the shared-event timeline layout, whose views carry no expressions. It finds them once
 * through the two tables below, hands them to the parent binding's fields, and nests the
 * sticky-header binding included under the root. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are forwarded to that header, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewTimelineSharedEventBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;

public class ViewTimelineSharedEventBinding2 extends ViewTimelineSharedEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, the same count the constructor gives mapBindings: slot 0 is the root and
        // slots 1 to 11 are the views below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 8 gets the include's own binding rather than a plain view, which is why the
        // constructor casts it to StickyHeaderBinding.
        sIncludes.setIncludes(0,
                new String[] {"view_timeline_sticky_header"},
                new int[] {8},
                new int[] {R.layout.view_timeline_sticky_header});
        // Maps each view id to its slot. Slot 8 is absent because the include takes it, and a
        // wrong slot would make a constructor cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.author, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.timestamp, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.subject, 10);
        sViewsWithIds.put(R.id.tagsLayout, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a binding pass stays pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewTimelineSharedEventBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot in the layout. A mismatch throws
     * ClassCastException when the binding is created.
     */
    private ViewTimelineSharedEventBinding2(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (StickyHeaderBinding) bindings[8], (TimelineHeaderView) bindings[9], (TextView) bindings[10], (FlexboxLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, so the root is not read as a
        // binding marker later.
        this.mboundView0.setTag(null);
        // Registers the header as contained in this binding, so its rebinds run through this
        // binding's pass.
        setContainedBinding(this.stickyHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        stickyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings is what runs
        // it.
        if (stickyHeader.hasPendingBindings()) {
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
        stickyHeader.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(stickyHeader);
    }
}
