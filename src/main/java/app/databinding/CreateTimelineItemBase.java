/*
 * Holds the views of the create-post screen and builds them from the create-timeline-item layout.
 * Unlike the other abstract bindings here, its constructor is public. Both inflate and bind pass a
 * null binding component where the others use the default one. It is abstract and overrides
 * neither setVariable nor executeBindings, so all variable handling and rebinding is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

/**
 * Base for the create-post screen: the toolbar, the post text with its link previews and
 * attachment uploads in a scroll view, and the buttons that add media or files.
 */
public abstract class CreateTimelineItemBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton attachmentButton;

    @NonNull
    public final RecyclerView attachmentUploadsRecyclerView;

    @NonNull
    public final ImageButton cameraButton;

    @NonNull
    public final View createTimelineItemBottomSpace;

    @NonNull
    public final RecyclerView createTimelineItemLinkPreviews;

    @NonNull
    public final NestedScrollView createTimelineItemScrollView;

    @NonNull
    public final ImageButton galleryButton;

    @NonNull
    public final EditTextWithCommitContent postText;

    @NonNull
    public final Toolbar toolbar;

    public CreateTimelineItemBase(@Nullable final Object bindingComponent, @NonNull final View root,
                                  @NonNull final ImageButton attachmentButton_,
                                  @NonNull final RecyclerView attachmentUploadsRecyclerView_,
                                  @NonNull final ImageButton cameraButton_,
                                  @NonNull final View createTimelineItemBottomSpace_,
                                  @NonNull final RecyclerView createTimelineItemLinkPreviews_,
                                  @NonNull final NestedScrollView createTimelineItemScrollView_,
                                  @NonNull final ImageButton galleryButton_,
                                  @NonNull final EditTextWithCommitContent postText_,
                                  @NonNull final Toolbar toolbar_) {
        // No local fields: none of these views is observed for changes.
        super(bindingComponent, root, 0);
        this.attachmentButton = attachmentButton_;
        this.attachmentUploadsRecyclerView = attachmentUploadsRecyclerView_;
        this.cameraButton = cameraButton_;
        this.createTimelineItemBottomSpace = createTimelineItemBottomSpace_;
        this.createTimelineItemLinkPreviews = createTimelineItemLinkPreviews_;
        this.createTimelineItemScrollView = createTimelineItemScrollView_;
        this.galleryButton = galleryButton_;
        this.postText = postText_;
        this.toolbar = toolbar_;
    }

    @NonNull
    public static CreateTimelineItemBase inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Root, if given, supplies layout parameters, and attachToRoot decides whether the view is
        // also added to it; there is no one-argument form, so pass null and false for a detached
        // view.
        return (CreateTimelineItemBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_timeline_item,
                root, attachToRoot, null);
    }

    @NonNull
    public static CreateTimelineItemBase bind(@NonNull final View view) {
        // Expects a view inflated from the create-timeline-item layout, and like inflate it passes
        // a null binding component.
        return (CreateTimelineItemBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_create_timeline_item);
    }
}
