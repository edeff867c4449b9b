/*
 * Binds the toolbar and two frame layouts, one named container and one feedsContainer, below a
 * root view. Both inflate overloads end in bind, which checks the three views in a fixed order and
 * throws on the first missing one, so every field of a built binding is set.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Screen with a toolbar over a feed container.
 */
public final class ActivityOtherAppsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout feedsContainer;

    private ActivityOtherAppsBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout container, @NonNull FrameLayout feedsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.feedsContainer = feedsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root comes back unattached and without
        // LayoutParams from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_apps, parent, false);
        // attachToParent requires a non-null parent, since the parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherAppsBinding bind(@NonNull View rootView) {
        int id;
        // The order toolbar, container, feedsContainer decides which ID the error names when
        // several are missing: with both frames absent, only container is reported.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.container;
            // Each frame is required and looked up by its own ID; if either is missing, bind
            // stops.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.feedsContainer;
            FrameLayout feedsContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedsContainer == null) {
                break missingId;
            }

            return new ActivityOtherAppsBinding(rootView, toolbar, container, feedsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
