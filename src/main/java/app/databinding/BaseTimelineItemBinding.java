package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Timeline post (layout view_timeline_post and its variants): header, text with read more and
 * translate, images, documents and link previews. A variant without the body views leaves them null.
 */
public abstract class BaseTimelineItemBinding extends ViewDataBinding {
    @Nullable
    public final ImageGroupView imageGroupView;

    @Nullable
    public final ConstraintLayout timeLineItemDataLayout;

    @Nullable
    public final TimelineHeaderView timelineHeader;

    @Nullable
    public final RecyclerView timelineItemDocumentsAndLinkPreviews;

    @Nullable
    public final TextView timelineItemText;

    @Nullable
    public final TextView timelineItemTextReadMore;

    @Nullable
    public final TextView translate;

    @Nullable
    public final IncludedAttachmentsBinding mboundView1;


    protected BaseTimelineItemBinding(Object _bindingComponent, View _root, ImageGroupView imageGroupView, ConstraintLayout timeLineItemDataLayout, TimelineHeaderView timelineHeader, RecyclerView timelineItemDocumentsAndLinkPreviews, TextView timelineItemText, TextView timelineItemTextReadMore, TextView translate, IncludedAttachmentsBinding mboundView1) {
        super(_bindingComponent, _root, 1);
        this.imageGroupView = imageGroupView;
        this.timeLineItemDataLayout = timeLineItemDataLayout;
        this.timelineHeader = timelineHeader;
        this.timelineItemDocumentsAndLinkPreviews = timelineItemDocumentsAndLinkPreviews;
        this.timelineItemText = timelineItemText;
        this.timelineItemTextReadMore = timelineItemTextReadMore;
        this.translate = translate;
        this.mboundView1 = mboundView1;
    }

    /**
     * For the post layout that holds only the post's includes (sticky header, survey, social row):
     * the body views above are not in it and stay null.
     */
    protected BaseTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGroupView = null;
        this.timeLineItemDataLayout = null;
        this.timelineHeader = null;
        this.timelineItemDocumentsAndLinkPreviews = null;
        this.timelineItemText = null;
        this.timelineItemTextReadMore = null;
        this.translate = null;
        this.mboundView1 = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
