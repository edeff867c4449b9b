/*
 * Holds typed references to the three required views of the event-details layout, all found below
 * one root view. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the toolbar, the tab strip and the detail layout in that order, and builds the binding only
 * when all three exist; otherwise it throws, naming the first missing ID. The fields are final and
 * set once by the private constructor, so a binding always matches the tree it was built from.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.quaranix.miko.engage.android.R;

/**
 * Event details: toolbar, tabs and the detail content.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout eventTabs;

    @NonNull
    public final LinearLayout eventDetailLayout;

    private ActivityEventDetailsBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull TabLayout eventTabs, @NonNull LinearLayout eventDetailLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.eventTabs = eventTabs;
        this.eventDetailLayout = eventDetailLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML produce no LayoutParams, and
        // the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but never attaching gives the root LayoutParams that suit the
        // parent's type; attaching happens in the next step, so bind sees the same root either
        // way.
        View root = inflater.inflate(R.layout.activity_event_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null leaves this block with id still holding that view's
        // ID, so the message below names it; later views are not searched.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.eventTabs;
            TabLayout eventTabs = ViewBindings.findChildViewById(rootView, id);
            if (eventTabs == null) {
                break missingId;
            }

            id = R.id.eventDetailLayout;
            LinearLayout eventDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventDetailLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so no field of the binding is ever
            // null.
            return new ActivityEventDetailsBinding(rootView, toolbar, eventTabs, eventDetailLayout);
        }
        // getResourceName gives the package:type/entry form, so a missing tab strip is reported
        // with a name ending in id/eventTabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
