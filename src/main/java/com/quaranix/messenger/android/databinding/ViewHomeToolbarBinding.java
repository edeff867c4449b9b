/*
 * View binding for the home toolbar. bind looks up four child views by id in a fixed order and
 * fails on the first one that is missing, so a binding exists only when all four are present. Both
 * inflate overloads route through bind. getToolbarTitle, getToolbarTitleContainer and
 * getToolbarActions expose the same views under other names. The action button is looked up on
 * each call rather than in bind.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.quaranix.miko.engage.android.R;

/**
 * Home toolbar: logo or title and the loading indicator.
 */
public final class ViewHomeToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /** The toolbar, under the name its id gives it. */
    @NonNull
    public final MaterialToolbar homeFragmentToolbar;

    @NonNull
    public final ImageView homeFragmentToolbarLogo;

    @NonNull
    public final TextView homeFragmentToolbarTitle;

    @NonNull
    public final ImageView homeFragmentToolbarLoadingIndicator;

    private ViewHomeToolbarBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView homeFragmentToolbarLogo, @NonNull TextView homeFragmentToolbarTitle, @NonNull ImageView homeFragmentToolbarLoadingIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        // homeFragmentToolbar and toolbar hold the same instance, so either field reaches one
        // view.
        this.homeFragmentToolbar = toolbar;
        this.homeFragmentToolbarLogo = homeFragmentToolbarLogo;
        this.homeFragmentToolbarTitle = homeFragmentToolbarTitle;
        this.homeFragmentToolbarLoadingIndicator = homeFragmentToolbarLoadingIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The title, as the tabs that set it name it. */
    @NonNull
    public TextView getToolbarTitle() {
        return homeFragmentToolbarTitle;
    }

    /** What holds the title: the toolbar. */
    @NonNull
    public View getToolbarTitleContainer() {
        // The container is the toolbar view itself, not a separate wrapper.
        return toolbar;
    }

    /** The action buttons the tabs show in the toolbar. */
    @NonNull
    public ToolbarActions getToolbarActions() {
        // A new ToolbarActions is built and the button is searched in the whole tree on every
        // call. bind never checks this id, so its presence is not part of the binding's
        // requirements.
        return new ToolbarActions(rootView.findViewById(R.id.home_fragment_toolbar_action_button));
    }

    /** The action buttons of the toolbar: the one the shown tab uses. */
    public static final class ToolbarActions {
        @NonNull
        public final ImageButton actionButton;

        ToolbarActions(@NonNull ImageButton actionButton) {
            this.actionButton = actionButton;
        }
    }

    @NonNull
    public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent generate layout params
        // while the attaching is left to the next step. When attachToParent is true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.view_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeToolbarBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup returned null.
        int id;
        missingId: {
            // Lookups run in this order. If both the logo and the title are missing, for example,
            // the error names the logo's id.
            id = R.id.home_fragment_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar_logo;
            ImageView homeFragmentToolbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentToolbarLogo == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar_title;
            TextView homeFragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentToolbarTitle == null) {
                break missingId;
            }

            id = R.id.home_fragment_toolbar_loading_indicator;
            ImageView homeFragmentToolbarLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentToolbarLoadingIndicator == null) {
                break missingId;
            }

            return new ViewHomeToolbarBinding(rootView, toolbar, homeFragmentToolbarLogo, homeFragmentToolbarTitle, homeFragmentToolbarLoadingIndicator);
        }
        // The failing id is turned into its resource name for the message, which reads e.g.
        // "Missing required view with ID: <package>:id/home_fragment_toolbar_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
