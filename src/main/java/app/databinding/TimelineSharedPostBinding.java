/*
 * Declares the views of a shared timeline post: root layout, header view, time text and two nested
 * bindings for the shared content and the footer. inflate and bind delegate to ViewDataBinding for
 * the view_timeline_shared_post layout. getAttachments builds its binding from the root view on
 * demand instead of storing it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;

public abstract class TimelineSharedPostBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TimelineHeaderView timelineHeader;
    /**
     * These are nested bindings for included layouts, and their own views are reached through
     * them.
     */
    public final StickyHeaderBinding sharedPostContent;
    public final TextView timeText;
    public final BaseTimelineItemBinding footerContent;

    public TimelineSharedPostBinding(Object bindingComponent, View root
        , LinearLayout rootLayout, TimelineHeaderView timelineHeader, StickyHeaderBinding sharedPostContent, TextView timeText, BaseTimelineItemBinding footerContent
        ) {
        // Two local field slots are reserved for observed values.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.timelineHeader = timelineHeader;
        this.sharedPostContent = sharedPostContent;
        this.timeText = timeText;
        this.footerContent = footerContent;
    }

    public static app.databinding.TimelineSharedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (TimelineSharedPostBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_post, parent, attachToParent, null);
    }

    public static app.databinding.TimelineSharedPostBinding bind(View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws if the binding for this layout is not a TimelineSharedPostBinding.
        return (TimelineSharedPostBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_post);
    }


    /**
     * The list of the shared post's attachments and link previews.
     */
    public final TimelineAttachmentsBinding getAttachments() {
        // No reference is kept, so each call runs TimelineAttachmentsBinding.bind on the root view
        // again.
        return TimelineAttachmentsBinding.bind(getRoot());
    }
}
