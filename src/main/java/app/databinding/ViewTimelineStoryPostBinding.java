/*
 * Holds the views of a timeline story post: the header view, the action button, a ComposeView and
 * several ConstraintLayout sections, including the root. Three extra fields alias existing
 * sections under read-confirmation names, so code using either name touches the same view. inflate
 * and bind produce the binding through ViewDataBinding. getTimeLineItemDataLayout finds one more
 * section by id when it is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.miko.engage.android.R;

public abstract class ViewTimelineStoryPostBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout actionsLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final StoryHeaderView headerView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    // The containers of the read-confirmation variants, under the names the implementation reads:
    // the same views as footerLayout, headerLayout and actionsLayout.
    @NonNull
    public final ConstraintLayout confirmedContainer;

    @NonNull
    public final ConstraintLayout toBeConfirmedContainer;

    @NonNull
    public final ConstraintLayout confirmedDarkContainer;

    /**
     * Each argument goes into the field with the same name. The 0 passed to the superclass means
     * the binding observes no fields.
     */
    public ViewTimelineStoryPostBinding(Object _bindingComponent, View _root,
                                        @NonNull AppCompatButton actionButton,
                                        @NonNull ConstraintLayout actionsLayout,
                                        @NonNull ConstraintLayout bodyLayout,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull ComposeView composeView,
                                        @NonNull ConstraintLayout footerLayout,
                                        @NonNull ConstraintLayout headerLayout,
                                        @NonNull StoryHeaderView headerView,
                                        @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.actionsLayout = actionsLayout;
        this.composeView = composeView;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        // For example, setting confirmedContainer to GONE also hides footerLayout, because both
        // fields hold the same object.
        this.confirmedContainer = footerLayout;
        this.toBeConfirmedContainer = headerLayout;
        this.confirmedDarkContainer = actionsLayout;
    }

    /**
     * The layout of the item's data, below the header.
     */
    @NonNull
    public final ConstraintLayout getTimeLineItemDataLayout() {
        // Each call walks the root's subtree for the timeLineItemDataLayout id, since no field
        // stores that view. The generic findViewById returns the result already typed as
        // ConstraintLayout.
        return getRoot().findViewById(R.id.timeLineItemDataLayout);
    }

    @NonNull
    public static ViewTimelineStoryPostBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list parent with attachToRoot false sizes the post from the parent's layout
        // params without adding it to the parent.
        return (ViewTimelineStoryPostBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_timeline_story_post, root, attachToRoot, null);
    }

    @NonNull
    public static ViewTimelineStoryPostBinding bind(@NonNull View view) {
        return (ViewTimelineStoryPostBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_story_post);
    }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id falls through to false, so nothing set this way reaches the views.
        return false;
    }
}
