/*
 * Holds two nested bindings for a shared timeline event: a header binding and a social components
 * body binding. Instances come from inflate, which inflates the shared event layout, or from bind,
 * which wraps an already inflated view. Both use no binding component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class TimelineSharedEventBinding extends ViewDataBinding {

    public final ViewTimelineSharedEventBinding sharedEventHeader;
    public final ViewTimelineSocialComponentsBinding sharedEventBody;

    public TimelineSharedEventBinding(Object _bindingComponent, View _root,
        ViewTimelineSharedEventBinding sharedEventHeader, ViewTimelineSocialComponentsBinding sharedEventBody) {
        // The 2 tells ViewDataBinding how many observable field slots this binding keeps.
        super(_bindingComponent, _root, 2);
        this.sharedEventHeader = sharedEventHeader;
        this.sharedEventBody = sharedEventBody;
    }

    public static TimelineSharedEventBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (TimelineSharedEventBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.adapter_item_timeline_shared_event, root, attachToRoot, null);
    }

    public static TimelineSharedEventBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must come from the shared event layout for the cast to succeed.
        return (TimelineSharedEventBinding) ViewDataBinding.bind(null,
            view, R.layout.adapter_item_timeline_shared_event);
    }
}
