/*
 * View binding for the fragment_timeline_details_shared_event layout. The root has one required
 * child, the view with id content, which is wrapped in a ViewSharedEventContentBinding. Both
 * inflate overloads end in bind. bind looks the child up under the root and either builds the
 * binding or throws, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Detail body of a shared event.
 */
public final class FragmentTimelineDetailsSharedEventBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewSharedEventContentBinding content;

    private FragmentTimelineDetailsSharedEventBinding(@NonNull View rootView, @NonNull ViewSharedEventContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimelineDetailsSharedEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimelineDetailsSharedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach off lets the parent supply layout parameters,
        // while attaching is left to the flag. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_timeline_details_shared_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimelineDetailsSharedEventBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and reach the shared error path,
        // with id still holding the id that was not found.
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new FragmentTimelineDetailsSharedEventBinding(rootView, ViewSharedEventContentBinding.bind(content));
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
