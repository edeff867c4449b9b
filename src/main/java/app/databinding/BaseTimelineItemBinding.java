package app.databinding;

import android.util.SparseIntArray;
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

    /**
     * Include table whose setIncludes takes the slots and layout ids before the layout names, as the
     * generated timeline bindings call it.
     */
    protected static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /*
     * Short names of the data binding members, as the generated post bodies call them. A subclass
     * implements either the library member or its short form; the other forwards to it.
     */

    /** Executes this binding's pending bindings, as the library does for an include. */
    public void S() {
        executeBindingsOn(this);
    }

    protected void R() {
    }

    public boolean U() {
        return hasPendingBindings();
    }

    public void W() {
        invalidateAll();
    }

    protected boolean a0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    protected void c0() {
        requestRebind();
    }

    protected static Object[] Y(View root, int numBindings, @Nullable ViewDataBinding.IncludedLayouts includes,
                                @Nullable SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    protected void executeBindings() {
        R();
    }

    @Override
    public boolean hasPendingBindings() {
        return U();
    }

    @Override
    public void invalidateAll() {
        W();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a0(localFieldId, fieldId, object);
    }
}
