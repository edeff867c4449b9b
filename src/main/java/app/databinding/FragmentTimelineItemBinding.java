/*
 * View binding for the fragment_timeline_item layout, whose required child with id content is
 * wrapped in a ViewStoryPostContentBinding. Both inflate overloads inflate the layout and call
 * bind, which finds the child under the root or throws a NullPointerException naming the missing
 * id. The binding also keeps a lifecycle owner, which callers set and read through its accessor
 * pair.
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
 * Detail body of a story post.
 */
public final class FragmentTimelineItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewStoryPostContentBinding content;

    /**
     * Stored and returned as given; it is null until setLifecycleOwner is called, and setting null
     * clears it.
     */
    @Nullable
    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    private FragmentTimelineItemBinding(@NonNull View rootView, @NonNull ViewStoryPostContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    /** The lifecycle the views of the content follow. */
    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only. Adding the view is done below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_timeline_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimelineItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block on a failed lookup skips the return and keeps id at the value
        // that was looked for.
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The child is bound as its own binding, so a missing view inside it is reported by
            // that class's bind.
            return new FragmentTimelineItemBinding(rootView, ViewStoryPostContentBinding.bind(content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, not the bare integer
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
