/*
 * Binds the pages list layout: a refresh container, a progress indicator and a list, which bind
 * looks up by id after either inflate overload builds the tree. The progress indicator and list
 * are also handed to the abstract base, so code written against FragmentPageSubscriptionBinding
 * reaches the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Pages list with pull to refresh.
 */
public final class FragmentPagesListBinding extends FragmentPageSubscriptionBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPagesListBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ProgressBar progressIndicator, @NonNull RecyclerView recyclerView) {
        // The same RecyclerView object goes to the base, so recyclerView here and
        // evtaRiaRecyclerView there are one view; the progress indicator is kept only in the base.
        super(progressIndicator, recyclerView);
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from the parent, but the root is attached only when requested,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_pages_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagesListBinding bind(@NonNull View rootView) {
        int id;
        // Id names the current lookup, so a missing progress indicator yields a message naming
        // progressIndicator even if the list is also absent.
        missingId: {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentPagesListBinding(rootView, swipeRefreshLayout, progressIndicator, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
