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
 * Timeline post body: header, text with read more and translate, images, documents and link previews.
 */
public abstract class BaseTimelineItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageGroupView imageGroupView;

    @NonNull
    public final ConstraintLayout timeLineItemDataLayout;

    @NonNull
    public final TimelineHeaderView timelineHeader;

    @NonNull
    public final RecyclerView timelineItemDocumentsAndLinkPreviews;

    @NonNull
    public final TextView timelineItemText;

    @NonNull
    public final TextView timelineItemTextReadMore;

    @NonNull
    public final TextView translate;

    @NonNull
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
