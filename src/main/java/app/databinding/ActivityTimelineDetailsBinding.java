/*
 * Holds view-binding references for the timeline details screen. bind checks that three required
 * child views exist and keeps only the coordinator root and the fragment container. inflate builds
 * the tree from the layout and then calls bind. The bottom sheet is not stored in a field; it is
 * looked up under the root each time it is requested.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTimelineDetailsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityTimelineDetailsBinding(@NonNull final CoordinatorLayout rootView,
                                          @NonNull final FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * The sheet that holds the comments of the item.
     */
    @NonNull
    public final FrameLayout getBottomSheet() {
        // Calls findViewById on every call rather than caching, so a caller that reads it often
        // should keep the result.
        return rootView.findViewById(R.id.bottomSheet);
    }

    /**
     * The part of the screen the comments take; the same view as the bottom sheet.
     */
    @NonNull
    public final FrameLayout getCommentsLayout() {
        return getBottomSheet();
    }

    @NonNull
    public static ActivityTimelineDetailsBinding bind(@NonNull final View view) {
        int id;
        // Each lookup sets id first; when a check fails, control leaves the block with id still
        // naming the view that was not found.
        missingId:
        {
            id = R.id.detailsFragmentContainer;
            // detailsFragmentContainer and newsDetailsAppBar are only checked for presence; the
            // binding keeps just fragmentContainer.
            FrameLayout detailsFragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (detailsFragmentContainer != null) {
                id = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (fragmentContainer != null) {
                    id = R.id.newsDetailsAppBar;
                    AppBarLayout newsDetailsAppBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (newsDetailsAppBar != null) {
                        // The cast assumes the given view is itself the CoordinatorLayout root;
                        // any other type throws ClassCastException.
                        return new ActivityTimelineDetailsBinding((CoordinatorLayout) view, fragmentContainer);
                    }
                }
            }
        }
        // Example: if fragmentContainer is absent, id still holds R.id.fragmentContainer, so the
        // message names that resource.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTimelineDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that bind receives the new root itself rather than the
        // parent; when attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.activity_timeline_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
