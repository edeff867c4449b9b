package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Timeline post under its sticky header: both as includes.
 */
public abstract class BaseTimelineHeaderBinding extends ViewDataBinding {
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
}
