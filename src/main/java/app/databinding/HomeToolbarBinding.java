package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.DbQueryUtil;
import androidx.viewbinding.ViewBinding;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The Class HomeToolbarBinding.
 */
public final class HomeToolbarBinding implements ViewBinding {

    /** The root view. */
    public final View rootView;

    /** The toolbar avatar. */
    public final ViewAvatarBinding toolbarAvatar;

    /** The title image whitelabel. */
    public final ImageView titleImageWhitelabel;

    /** The title. */
    public final TextView title;

    /** The loading indicator. */
    public final ImageView loadingIndicator;

    /** The home toolbar. */
    public final MaterialToolbar homeToolbar;

    /**
     * Instantiates a new home toolbar binding.
     *
     * @param rootView
     *            the root view
     * @param homeToolbar
     *            the home toolbar
     * @param toolbarAvatar
     *            the toolbar avatar
     * @param loadingIndicator
     *            the loading indicator
     * @param title
     *            the title
     * @param titleImageWhitelabel
     *            the title image whitelabel
     */
    public HomeToolbarBinding(View rootView,
        MaterialToolbar homeToolbar, ViewAvatarBinding toolbarAvatar, ImageView loadingIndicator,
        TextView title, ImageView titleImageWhitelabel) {
        this.rootView = rootView;
        this.homeToolbar = homeToolbar;
        this.toolbarAvatar = toolbarAvatar;
        this.loadingIndicator = loadingIndicator;
        this.title = title;
        this.titleImageWhitelabel = titleImageWhitelabel;
    }

    /**
     * Gets the root.
     *
     * @return the root
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater
     *            the inflater
     * @param parent
     *            the parent
     * @return the home toolbar binding
     */
    public static HomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent must be non-null because the layout is inflated into it and then bound
        // through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_home_toolbar, parent);
        // Here rootView becomes the parent container, not the inflated layout's own root.
        return bind(parent);
    }

    /**
     * Bind.
     *
     * @param rootView
     *            the root view
     * @return the home toolbar binding
     */
    public static HomeToolbarBinding bind(View rootView) {
        // The variable id always holds the last id looked up, so the error below names the first
        // missing view in this lookup order.
        int id;
        missingId: {
            id = R.id.home_fragment_toolbar;
            MaterialToolbar homeFragmentToolbar = (MaterialToolbar) DbQueryUtil.findChildViewById(rootView, id);
            if (homeFragmentToolbar == null) {
                break missingId;
            }

            // The avatar is found as a plain View and then wrapped in its own nested binding.
            id = R.id.home_fragment_toolbar_avatar;
            View avatarView = DbQueryUtil.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            ViewAvatarBinding avatarBinding = ViewAvatarBinding.bind(avatarView);

            id = R.id.home_fragment_toolbar_loading_indicator;
            ImageView loadingIndicator = (ImageView) DbQueryUtil.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar_title;
            TextView title = (TextView) DbQueryUtil.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar_title_image_whitelabel;
            ImageView titleImageWhitelabel = (ImageView) DbQueryUtil.findChildViewById(rootView, id);
            if (titleImageWhitelabel == null) {
                break missingId;
            }

            // This is reached only when all five views were found.
            return new HomeToolbarBinding(rootView, homeFragmentToolbar, avatarBinding,
                loadingIndicator, title, titleImageWhitelabel);
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
