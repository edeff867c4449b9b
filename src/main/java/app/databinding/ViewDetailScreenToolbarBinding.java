/*
 * Finds the toolbar, its buttons and its title texts inside an inflated detail-screen toolbar
 * layout and holds them as fields, using plain view binding with no data or rebinding. The inflate
 * methods build the view tree and hand it to bind. bind looks up each view by id and builds the
 * binding only if every one is found. A missing view stops the lookup and throws with the name of
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.quaranix.miko.engage.android.R;

/**
 * Toolbar of detail screens: back and close buttons and the title.
 */
public final class ViewDetailScreenToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton detailScreenToolbarBack;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView titleTextView;

    private ViewDetailScreenToolbarBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageButton backButton, @NonNull ImageButton detailScreenToolbarBack, @NonNull ImageButton closeButton, @NonNull TextView title, @NonNull TextView toolbarTitle, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.detailScreenToolbarBack = detailScreenToolbarBack;
        this.closeButton = closeButton;
        this.title = title;
        this.toolbarTitle = toolbarTitle;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDetailScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetailScreenToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root below keeps attachment under this method's
        // control; when parent is not null, it still supplies layout parameters.
        View root = inflater.inflate(R.layout.view_detail_screen_toolbar, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetailScreenToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so on leaving the block id names the first view
        // not found; the seven views are checked in a fixed order.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches the views below rootView, not rootView itself.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.detailScreenToolbarBack;
            ImageButton detailScreenToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (detailScreenToolbarBack == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ViewDetailScreenToolbarBinding(rootView, toolbar, backButton, detailScreenToolbarBack, closeButton, title, toolbarTitle, titleTextView);
        }
        // For example, if toolbar is found but backButton is not, id still holds R.id.backButton,
        // and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
