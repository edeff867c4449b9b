/*
 * Gives typed access to thirteen child views of view_social_components and to its root
 * LinearLayout. Callers either call inflate, which inflates without attaching, optionally adds the
 * root to the parent and then binds, or call bind on a view that is already inflated. bind looks
 * up the ids in alphabetical order of the field names. It stops at the first one that is absent
 * and throws with that id's resource name. Otherwise it passes every view to the private
 * constructor, casting the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.miko.engage.android.R;

/**
 * View binding of view_social_components.xml, in the form the view-binding generator writes.
 */
public final class ViewSocialComponentsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The public fields are final and each is assigned exactly once, from the matching lookup in
     * bind.
     */
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView bookmarkButton;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final LinearLayout commentsLayout;
    /**
     * Required like the others: a layout without R.id.flaggedLabel makes bind throw.
     */
    @NonNull
    public final TextView flaggedLabel;
    @NonNull
    public final LinearLayout likeContainer;
    @NonNull
    public final LinearLayout likesLayout;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout sharesLayout;
    /**
     * socialCommentCount and socialLikeCount are TextViews found under ids of the same names.
     */
    @NonNull
    public final TextView socialCommentCount;
    @NonNull
    public final TextView socialLikeCount;
    @NonNull
    public final ImageView socialLikeIcon;
    @NonNull
    public final ImageView socialSubscribeButton;

    /**
     * Private, so every instance comes from bind, and every argument has already passed its null
     * check there.
     */
    private ViewSocialComponentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLayout,
            @NonNull ImageView bookmarkButton, @NonNull LinearLayout commentContainer,
            @NonNull LinearLayout commentsLayout, @NonNull TextView flaggedLabel,
            @NonNull LinearLayout likeContainer, @NonNull LinearLayout likesLayout,
            @NonNull ImageView shareButton, @NonNull LinearLayout sharesLayout,
            @NonNull TextView socialCommentCount, @NonNull TextView socialLikeCount,
            @NonNull ImageView socialLikeIcon, @NonNull ImageView socialSubscribeButton) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.bookmarkButton = bookmarkButton;
        this.commentContainer = commentContainer;
        this.commentsLayout = commentsLayout;
        this.flaggedLabel = flaggedLabel;
        this.likeContainer = likeContainer;
        this.likesLayout = likesLayout;
        this.shareButton = shareButton;
        this.sharesLayout = sharesLayout;
        this.socialCommentCount = socialCommentCount;
        this.socialLikeCount = socialLikeCount;
        this.socialLikeIcon = socialLikeIcon;
        this.socialSubscribeButton = socialSubscribeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSocialComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSocialComponentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the inflated root rather than the parent;
        // the parent still lets it build fitting layout params.
        View root = inflater.inflate(R.layout.view_social_components, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, placing the root as the parent's last child.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ViewSocialComponentsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the missing view.
        int id;
        // Any break out of this block jumps to the throw below; the return inside is reached only
        // when all thirteen lookups succeed.
        missingId: {
            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }
            id = R.id.bookmarkButton;
            ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }
            id = R.id.commentContainer;
            LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            id = R.id.commentsLayout;
            LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentsLayout == null) {
                break missingId;
            }
            id = R.id.flaggedLabel;
            TextView flaggedLabel = ViewBindings.findChildViewById(rootView, id);
            if (flaggedLabel == null) {
                break missingId;
            }
            id = R.id.likeContainer;
            LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
            if (likeContainer == null) {
                break missingId;
            }
            id = R.id.likesLayout;
            LinearLayout likesLayout = ViewBindings.findChildViewById(rootView, id);
            if (likesLayout == null) {
                break missingId;
            }
            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.sharesLayout;
            LinearLayout sharesLayout = ViewBindings.findChildViewById(rootView, id);
            if (sharesLayout == null) {
                break missingId;
            }
            id = R.id.socialCommentCount;
            TextView socialCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (socialCommentCount == null) {
                break missingId;
            }
            id = R.id.socialLikeCount;
            TextView socialLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (socialLikeCount == null) {
                break missingId;
            }
            id = R.id.socialLikeIcon;
            ImageView socialLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (socialLikeIcon == null) {
                break missingId;
            }
            id = R.id.socialSubscribeButton;
            ImageView socialSubscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (socialSubscribeButton == null) {
                break missingId;
            }
            // The cast requires the root itself to be a LinearLayout, otherwise ClassCastException
            // is thrown here.
            return new ViewSocialComponentsBinding((LinearLayout) rootView, actionsLayout, bookmarkButton,
                    commentContainer, commentsLayout, flaggedLabel, likeContainer, likesLayout, shareButton,
                    sharesLayout, socialCommentCount, socialLikeCount, socialLikeIcon, socialSubscribeButton);
        }
        // For example, a layout lacking shareButton yields a message ending in id/shareButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
