/*
 * Holds typed references to the views of the post-creation layout. inflate inflates the layout and
 * hands its root to bind. bind looks up each required child by id and builds the binding only when
 * all nine are found. When a view is missing, the lookup stops and a NullPointerException names
 * the resource of the first one not found. getRoot returns the root view passed to bind.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

/**
 * New timeline post: the text, attached media, link previews and the add buttons.
 */
public final class ActivityCreateTimelineItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final FrameLayout postTextContainer;

    @NonNull
    public final EditTextWithCommitContent postText;

    @NonNull
    public final RecyclerView mediaList;

    @NonNull
    public final RecyclerView linkPreviewList;

    @NonNull
    public final ImageButton ibAddLink;

    @NonNull
    public final ImageButton ibAddImage;

    @NonNull
    public final ImageButton ibAddFile;

    /**
     * Private, so instances come only from bind, which passes a found view for every field.
     */
    private ActivityCreateTimelineItemBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentContainer, @NonNull FrameLayout postTextContainer, @NonNull EditTextWithCommitContent postText, @NonNull RecyclerView mediaList, @NonNull RecyclerView linkPreviewList, @NonNull ImageButton ibAddLink, @NonNull ImageButton ibAddImage, @NonNull ImageButton ibAddFile) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.postTextContainer = postTextContainer;
        this.postText = postText;
        this.mediaList = mediaList;
        this.linkPreviewList = linkPreviewList;
        this.ibAddLink = ibAddLink;
        this.ibAddImage = ibAddImage;
        this.ibAddFile = ibAddFile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached. With no container, the root's
        // layout parameters are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the call returns the layout's
        // own root for bind. Adding it to the parent happens in the next step.
        View root = inflater.inflate(R.layout.activity_create_timeline_item, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateTimelineItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block: any failed lookup breaks out to the error below, and getting through
        // every check returns the binding.
        missingId: {
            // Lookups run in the order of the fields, so if both toolbar and mediaList are
            // missing, toolbar is the one reported.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.postTextContainer;
            FrameLayout postTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (postTextContainer == null) {
                break missingId;
            }

            id = R.id.postText;
            EditTextWithCommitContent postText = ViewBindings.findChildViewById(rootView, id);
            if (postText == null) {
                break missingId;
            }

            id = R.id.mediaList;
            RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
            if (mediaList == null) {
                break missingId;
            }

            id = R.id.linkPreviewList;
            RecyclerView linkPreviewList = ViewBindings.findChildViewById(rootView, id);
            if (linkPreviewList == null) {
                break missingId;
            }

            id = R.id.ibAddLink;
            ImageButton ibAddLink = ViewBindings.findChildViewById(rootView, id);
            if (ibAddLink == null) {
                break missingId;
            }

            id = R.id.ibAddImage;
            ImageButton ibAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ibAddImage == null) {
                break missingId;
            }

            id = R.id.ibAddFile;
            ImageButton ibAddFile = ViewBindings.findChildViewById(rootView, id);
            if (ibAddFile == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new ActivityCreateTimelineItemBinding(rootView, toolbar, contentContainer, postTextContainer, postText, mediaList, linkPreviewList, ibAddLink, ibAddImage, ibAddFile);
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message point
        // at the exact view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
