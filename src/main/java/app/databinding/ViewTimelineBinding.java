/*
 * Abstract data binding for the adapter_item_timeline_share_post layout, holding the bindings of
 * its two included layouts. A subclass supplies both through the protected constructor. The static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil with that layout id and
 * the default binding component, then return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Timeline item of a shared post: the shared post and the social row, both included.
 */
public abstract class ViewTimelineBinding extends ViewDataBinding {
    @NonNull
    public final TimelineSharedPostBinding sharedPostInclude;

    @NonNull
    public final ViewTimelineSocialComponentsBinding socialComponentsInclude;


    protected ViewTimelineBinding(Object _bindingComponent, View _root, TimelineSharedPostBinding sharedPostInclude, ViewTimelineSocialComponentsBinding socialComponentsInclude) {
        // The 2 is the number of observable fields the superclass tracks for this binding.
        super(_bindingComponent, _root, 2);
        this.sharedPostInclude = sharedPostInclude;
        this.socialComponentsInclude = socialComponentsInclude;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is refused.
        return false;
    }

    @NonNull
    public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ViewTimelineBinding>inflateInternal(inflater, R.layout.adapter_item_timeline_share_post, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return ViewDataBinding.<ViewTimelineBinding>inflateInternal(inflater, R.layout.adapter_item_timeline_share_post, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewTimelineBinding bind(@NonNull View view) {
        // Looks the binding up by the layout id, so the view should come from that layout.
        return (ViewTimelineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_timeline_share_post);
    }

    /**
     * The card of the shared item, with its attachments.
     */
    public final TimelineSharedPostBinding getSharedEvent() {
        // Returns the same object as the sharedPostInclude field.
        return sharedPostInclude;
    }
}
