/*
 * View binding for timeline_blog that keeps only the root. No child view is looked up, so bind
 * cannot fail on a missing id, only on a null root.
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
 * Blog article item of the timeline.
 */
public final class TimelineBlogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TimelineBlogBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked, so both paths reach the same
        // bind call. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.timeline_blog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineBlogBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so the check is made here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TimelineBlogBinding(rootView);
    }
}
