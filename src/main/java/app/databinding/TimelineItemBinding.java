/*
 * View binding for timeline_item, built from two included layouts. bind finds each include's root
 * by id and hands it to that include's own bind, so each nested binding checks its own views. The
 * first include id that cannot be found stops the build with a NullPointerException naming that
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Story post item of the timeline with its social row.
 */
public final class TimelineItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewTimelineStoryPostBinding viewTimelineStoryPost;

    @NonNull
    public final ViewTimelineSocialComponentsBinding socialComponents;

    private TimelineItemBinding(@NonNull View rootView, @NonNull ViewTimelineStoryPostBinding viewTimelineStoryPost, @NonNull ViewTimelineSocialComponentsBinding socialComponents) {
        this.rootView = rootView;
        this.viewTimelineStoryPost = viewTimelineStoryPost;
        this.socialComponents = socialComponents;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself, so bind runs the same way either way.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.timeline_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the error after the block names the lookup that failed.
        missingId: {
            id = R.id.viewTimelineStoryPost;
            View viewTimelineStoryPostView = ViewBindings.findChildViewById(rootView, id);
            if (viewTimelineStoryPostView == null) {
                break missingId;
            }
            // The story post is bound before the social row is searched for, so an error thrown by
            // this nested bind surfaces first.
            ViewTimelineStoryPostBinding viewTimelineStoryPost = ViewTimelineStoryPostBinding.bind(viewTimelineStoryPostView);

            id = R.id.socialComponents;
            View socialComponentsView = ViewBindings.findChildViewById(rootView, id);
            if (socialComponentsView == null) {
                break missingId;
            }
            ViewTimelineSocialComponentsBinding socialComponents = ViewTimelineSocialComponentsBinding.bind(socialComponentsView);

            return new TimelineItemBinding(rootView, viewTimelineStoryPost, socialComponents);
        }
        // Example: if the story post is present but socialComponents is absent, id equals
        // R.id.socialComponents here and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
