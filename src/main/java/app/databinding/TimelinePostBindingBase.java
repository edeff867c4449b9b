package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.miko.engage.android.R;

/**
 * Base for the survey post item. Subclasses pass the three included bindings in the order
 * question, answer, footer.
 */
public abstract class TimelinePostBindingBase extends BaseTimelineItemBinding {

    @NonNull
    public final StickyHeaderBinding surveyQuestion;

    @NonNull
    public final TimelineSurveyPostBinding surveyAnswer;

    @NonNull
    public final ViewTimelineSocialComponentsBinding surveyFooter;

    /** The sticky header include of a post; the same binding as surveyQuestion. */
    @NonNull
    public final StickyHeaderBinding stickyHeader;

    /** The social row include of a post; the same binding as surveyFooter. */
    @NonNull
    public final ViewTimelineSocialComponentsBinding socialComponents;

    public TimelinePostBindingBase(@Nullable final Object bindingComponent, @NonNull final View root,
                                   @NonNull final StickyHeaderBinding surveyQuestion_,
                                   @NonNull final TimelineSurveyPostBinding surveyAnswer_,
                                   @NonNull final ViewTimelineSocialComponentsBinding surveyFooter_) {
        super(bindingComponent, root, 2);
        this.surveyQuestion = surveyQuestion_;
        this.surveyAnswer = surveyAnswer_;
        this.surveyFooter = surveyFooter_;
        this.stickyHeader = surveyQuestion_;
        this.socialComponents = surveyFooter_;
    }

    @NonNull
    public static TimelinePostBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                  final boolean attachToRoot) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflate and bind must name the same layout. A layout that yields another binding type
        // fails at this cast with ClassCastException.
        return (TimelinePostBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_survey, root,
                                                                   attachToRoot, null);
    }

    @NonNull
    public static TimelinePostBindingBase bind(@NonNull final View view) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (TimelinePostBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_survey);
    }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The list of the post's attachments and link previews.
     */
    @NonNull
    public final TimelineAttachmentsBinding getAttachments() {
        return TimelineAttachmentsBinding.bind(getRoot());
    }
}
