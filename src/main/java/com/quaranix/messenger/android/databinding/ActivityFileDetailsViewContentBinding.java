/*
 * Typed references to the eight required views of the file-details content layout: a container, a
 * progress bar, the timeline header, an image preview, a document preview and three text views.
 * bind looks them up in declaration order below the given root and throws on the first one
 * missing, naming its ID, so a layout that only partly matches never yields a binding. The inflate
 * overloads only produce the root and hand it to bind, so all entry points go through the same
 * checks.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;

/**
 * File details content: the header, the preview, the description and the change date.
 */
public final class ActivityFileDetailsViewContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Found below the root; ViewBindings.findChildViewById searches only the root's children and
     * their subtrees, never the root itself.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TimelineHeaderView timelineHeader;

    @NonNull
    public final ImageView imagePreview;

    @NonNull
    public final AttachmentDocs attachmentPreview;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView modifiedDate;

    private ActivityFileDetailsViewContentBinding(@NonNull View rootView, @NonNull LinearLayout contentContainer, @NonNull ProgressBar progress, @NonNull TimelineHeaderView timelineHeader, @NonNull ImageView imagePreview, @NonNull AttachmentDocs attachmentPreview, @NonNull TextView descriptionLabel, @NonNull TextView description, @NonNull TextView modifiedDate) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.progress = progress;
        this.timelineHeader = timelineHeader;
        this.imagePreview = imagePreview;
        this.attachmentPreview = attachmentPreview;
        this.descriptionLabel = descriptionLabel;
        this.description = description;
        this.modifiedDate = modifiedDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileDetailsViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDetailsViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's LayoutParams; attachToRoot stays false so
        // that attaching is done once, below.
        View root = inflater.inflate(R.layout.activity_file_details_view_content, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent; addView
            // appends the root after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileDetailsViewContentBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. For example, if the container, progress bar and timeline
        // header are found but imagePreview is not, the block is left after the fourth lookup with
        // id naming imagePreview, and the last four views are never searched.
        int id;
        missingId: {
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.timelineHeader;
            // The lookup is generic, so a view with this ID but another class fails here with a
            // ClassCastException instead of the missing-view message.
            TimelineHeaderView timelineHeader = ViewBindings.findChildViewById(rootView, id);
            if (timelineHeader == null) {
                break missingId;
            }

            id = R.id.imagePreview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.attachmentPreview;
            AttachmentDocs attachmentPreview = ViewBindings.findChildViewById(rootView, id);
            if (attachmentPreview == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.modifiedDate;
            TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
            if (modifiedDate == null) {
                break missingId;
            }

            // Every argument passed the null check above, which keeps the @NonNull fields true.
            return new ActivityFileDetailsViewContentBinding(rootView, contentContainer, progress, timelineHeader, imagePreview, attachmentPreview, descriptionLabel, description, modifiedDate);
        }
        // The name has the package:type/entry form, so the message for a missing date ends in
        // id/modifiedDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
