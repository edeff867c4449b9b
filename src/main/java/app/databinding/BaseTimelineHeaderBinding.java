package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Timeline post under its sticky header: both as includes.
 */
public abstract class BaseTimelineHeaderBinding extends ShrunkViewDataBinding {
    @NonNull
    public final StickyHeaderBinding mboundView1;

    @NonNull
    public final BaseTimelineItemBinding mboundView2;


    protected BaseTimelineHeaderBinding(Object _bindingComponent, View _root, StickyHeaderBinding mboundView1, BaseTimelineItemBinding mboundView2) {
        super(_bindingComponent, _root, 2);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Include table with the argument order of the generated timeline bindings. */
    protected static class IncludedLayouts extends BaseTimelineItemBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }
}
