/*
 * Typed holder for the view_timeline_social_components layout. It keeps the like icon and the
 * like, comment and share counts, a divider, a spacer, the container and an avatar image, and it
 * exposes the container under a second name. getAuthorAvatars returns the stored avatar view. bind
 * and inflate return an instance for an existing or a new tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class ViewTimelineSocialComponentsBinding extends ViewDataBinding {

    public final View actionSpacer;
    public final ImageView avatarImage;
    public final TextView commentCount;
    public final View divider;
    public final ConstraintLayout socialContainer;
    /** The root layout under the name the implementation reads; the same view as socialContainer. */
    public final ConstraintLayout socialComponentLayout;
    public final TextView likeCount;
    public final ImageView likeIcon;
    public final TextView shareCount;

    /**
     * Arguments come in layout order. The three count TextViews are adjacent, so swapping two of
     * them compiles but shows each count in the other's place.
     */
    public ViewTimelineSocialComponentsBinding(Object bindingComponent, View root, ImageView likeIcon, TextView likeCount, TextView commentCount, TextView shareCount, View divider, View actionSpacer, ConstraintLayout socialContainer, ImageView avatarImage) {
        // No observable slots are reserved; counts change only when code sets the views directly.
        super(bindingComponent, root, 0);
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.divider = divider;
        this.actionSpacer = actionSpacer;
        this.socialContainer = socialContainer;
        this.socialComponentLayout = socialContainer;
        this.avatarImage = avatarImage;
    }

    /**
     * The avatars of the people who reacted to the item.
     */
    public final ImageView getAuthorAvatars() {
        // Returns the same ImageView reference as avatarImage, so changes made through either
        // reach one view.
        return avatarImage;
    }

    /**
     * Wraps a tree already inflated from view_timeline_social_components; the timeline item
     * reaches this type through its include.
     */
    public static ViewTimelineSocialComponentsBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSocialComponentsBinding) ViewDataBinding.bind(null, root, R.layout.view_timeline_social_components);
    }

    /**
     * Inflates view_timeline_social_components, attaching to parent only when attachToParent is
     * true, and returns its binding.
     */
    public static ViewTimelineSocialComponentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSocialComponentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_social_components, parent, attachToParent, null);
    }
}
