/*
 * Binds the timeline's shared event item: author avatar and name, subtitle, timestamp, title,
 * subject and description texts, a header view, a flexbox for tags and an included sticky header
 * binding. bind wraps an already inflated view and inflate creates the layout, both resolved by
 * the data binding runtime from the layout id. The class only keeps the references it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewTimelineSharedEventBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView author;
    public final TextView subtitle;
    public final ConstraintLayout container;
    public final TextView timestamp;
    public final TextView description;
    public final TextView title;
    public final StickyHeaderBinding stickyHeader;
    public final TimelineHeaderView header;
    public final TextView subject;
    public final FlexboxLayout tagsLayout;

    public ViewTimelineSharedEventBinding(Object bindingComponent, View view, ImageView avatar, TextView author2, TextView subtitle2, ConstraintLayout container2, TextView timestamp2, TextView description2, TextView title2, StickyHeaderBinding stickyHeader2, TimelineHeaderView header2, TextView subject2, FlexboxLayout tagsLayout2) {
        // One observed local field, where the plain bindings in this package pass 0; the included
        // sticky header is the one child binding held here.
        super(bindingComponent, view, 1);
        this.avatar = avatar;
        this.author = author2;
        this.subtitle = subtitle2;
        this.container = container2;
        this.timestamp = timestamp2;
        this.description = description2;
        this.title = title2;
        this.stickyHeader = stickyHeader2;
        this.header = header2;
        this.subject = subject2;
        this.tagsLayout = tagsLayout2;
    }

    /**
     * The result is cast to this type, so the view has to come from this layout.
     */
    public static ViewTimelineSharedEventBinding bind(View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedEventBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_event);
    }

    public static ViewTimelineSharedEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedEventBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timeline_shared_event, viewGroup, z, null);
    }
}
