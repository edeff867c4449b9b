/*
 * Binds the timeline layout with view binding, finding the header text, refresh container and list
 * once in bind. The getters below add access to more views. The refresh layout and list come from
 * the fields, while the empty-state view and the new-items label are searched for in the root's
 * tree on every call. executePendingBindings reaches through to a data binding attached to the
 * root, if there is one.
 */
package databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Timeline: header text and the list with pull to refresh.
 */
public final class FragmentTimelineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentTimelineBinding(@NonNull View rootView, @NonNull TextView headerText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only on request, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimelineBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is header text, refresh container, then list; the first missing one is the
        // one named in the exception.
        missingId: {
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTimelineBinding(rootView, headerText, swipeRefresh, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The pull-to-refresh layout of the list. */
    @NonNull
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /** The list of the timeline's items. */
    @NonNull
    public RecyclerView getTimelineFragmentRecyclerView() {
        return recyclerView;
    }

    /** What the timeline shows while it has no items. */
    @NonNull
    public ViewBinding getEmptyStateLayout() {
        // findViewById also checks the root itself and caches nothing, so each call searches
        // again. With no such view, emptyState is null and the returned binding's getRoot gives
        // null.
        View emptyState = rootView.findViewById(R.id.timelineEmptyState);
        // A lambda suffices because ViewBinding has the single abstract method getRoot.
        return () -> emptyState;
    }

    /** The label that tells of new items above the list; a tap shows them. */
    @NonNull
    public TextView getNewItemsIndicator() {
        // Searched anew on each call; this returns null if the tree has no view with this id.
        return rootView.findViewById(R.id.itemCountTextView);
    }

    /** Runs what the layout's data binding still has to show. */
    public void executePendingBindings() {
        // getBinding returns the data binding stored on this root view, or null when none was
        // attached, in which case nothing runs.
        ViewDataBinding dataBinding = DataBindingUtil.getBinding(rootView);
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
    }
}
