/*
 * Wraps the onboarding activity layout, whose root FrameLayout is also the content frame, so root
 * and contentFrame are the same view. inflate creates the view without attaching it, optionally
 * adds it to the parent, and passes it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.quaranix.miko.engage.android.R;

public final class OnBoardingActivityBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout contentFrame;

    public OnBoardingActivityBinding(FrameLayout root, FrameLayout contentFrame) {
        this.root = root;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static OnBoardingActivityBinding bind(View v) {
        if (v == null) {
            // Rejects null explicitly, because a cast of null would succeed and leave both fields
            // null.
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout layout = (FrameLayout) v;
        return new OnBoardingActivityBinding(layout, layout);
    }

    /**
     * Inflates the layout and, when attachToRoot is true, adds it to the given parent.
     */
    public static OnBoardingActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters even though the view is not attached here.
        View view = inflater.inflate(R.layout.activity_on_boarding, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
