/*
 * View binding for timeline_page that keeps only the root view. bind looks up no children, so its
 * one failure case is a null root.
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
 * Page or community item of the timeline.
 */
public final class TimelinePageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TimelinePageBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelinePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent separately, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.timeline_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelinePageBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the name "rootView", because the annotation is not
        // enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TimelinePageBinding(rootView);
    }
}
