/*
 * Binds a timeline post card that embeds two included layouts, a sticky header and social
 * components, plus an optional survey post view. The constructor maps the views, wraps the survey
 * view when the layout has it, and registers the two included bindings as contained children. The
 * post has no data of its own: executeBindings, hasPendingBindings and invalidateAll forward to
 * the two children, so a rebind of the post reruns them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelinePostBinding extends TimelinePostBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        String[] layoutNames = {"view_timeline_sticky_header", "view_timeline_social_components"};
        // The includes sit inside the view in slot 1, and their bindings are stored at slots 3 and
        // 4 in the order of the names.
        layouts.setIncludes(1, layoutNames, new int[]{3, 4}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_survey_post, 2);
        viewIds.put(R.id.cardViewTimelineItem, 5);
    }

    public TimelinePostBinding(View root) {
        // Six slots: 0 and 1 are tagged views, 2 and 5 are found by id, and 3 and 4 hold the
        // included bindings.
        this(root, ViewDataBinding.mapBindings(null, root, 6, includedLayouts, viewIds));
    }

    private TimelinePostBinding(View root, Object[] bindings) {
        // The survey view at slot 2 may be absent, in which case the base class gets null instead
        // of a binding.
        super(null, root, (StickyHeaderBinding) bindings[3], bindings[2] != null ? TimelineSurveyPostBinding.bind((View) bindings[2]) : null, (ViewTimelineSocialComponentsBinding) bindings[4]);
        this.dirtyFlags = -1;
        CardView cardViewTimelineItem = (CardView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.stickyHeader;
        if (viewDataBinding != null) {
            // Marks the child as contained in this binding, so rebinds the child requests are
            // routed through this one.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.socialComponents;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Only the two included bindings are run here; the survey binding from slot 2 is not.
        executeBindingsOn(this.stickyHeader);
        executeBindingsOn(this.socialComponents);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending for the post.
        if (this.stickyHeader.hasPendingBindings()) {
            return true;
        }
        if (this.socialComponents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Children are invalidated too, so the next pass refreshes them fully and not just this
        // binding's flag.
        this.stickyHeader.invalidateAll();
        this.socialComponents.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                StickyHeaderBinding stickyHeaderBinding = (StickyHeaderBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ViewTimelineSocialComponentsBinding viewTimelineSocialComponentsBinding = (ViewTimelineSocialComponentsBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
}
