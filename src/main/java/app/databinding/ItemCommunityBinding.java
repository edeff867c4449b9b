/*
 * Declares the binding for the item_community row. The constructor stores 13 views passed in
 * layout order. The class also declares eight LiveData fields, a set of row view fields that the
 * subclass fills, and abstract setters through which the subclass receives the count sources and
 * the label LiveData. Because the class is abstract, the data it shows depends on how the subclass
 * implements those setters. bind and inflate return an instance for an existing or a new tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemCommunityBinding extends ViewDataBinding {

    public final MaterialButton joinButton;
    public final MaterialButton leaveButton;
    public final MaterialButton followButton;
    public final ImageView coverImage;
    public final MaterialButton shareButton;
    public final CardView cardView;
    public final MaterialButton moreButton;
    public final MaterialButton actionButton;
    public final TextView countText;
    public final TextView nameText;
    /**
     * These eight LiveData fields are raw, public and mutable, and the constructor sets none of
     * them, so each stays null until assigned.
     */
    public LiveData likesLiveData;
    public LiveData commentsLiveData;
    public LiveData sharesLiveData;
    public LiveData followersLiveData;
    public LiveData membersLiveData;
    public LiveData pagesLiveData;
    public LiveData eventsLiveData;
    public LiveData filesLiveData;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    /** The views of the community row: set by the implementation once the row is bound. */
    public ImageView communityImageView;
    /**
     * Like the field above it, this and the following view fields are not final, so they are null
     * between construction and the point where the subclass assigns them.
     */
    public TextView communityImageReplacementInitial;
    public TextView communityName;
    public ImageView visibilityIcon;
    public TextView visibilityTextView;
    public TextView memberCountText;
    public MaterialButton memberButton;
    public MaterialButton rejectButton;
    public MaterialButton acceptButton;
    public MaterialButton cancelRequestButton;
    public MaterialButton requestToJoinButton;

    /**
     * The 13 views come in layout order. Six are MaterialButton and four are TextView, so swapping
     * two arguments of the same type still compiles but wires the wrong view.
     */
    public ItemCommunityBinding(Object bindingComponent, View root, MaterialButton joinButton, MaterialButton leaveButton, MaterialButton followButton, TextView nameText, ImageView coverImage, CardView cardView, MaterialButton shareButton, TextView countText, MaterialButton moreButton, MaterialButton actionButton, TextView titleText, TextView subtitleText, TextView descriptionText) {
        // Reserves eight observable slots, indexes 0 to 7; the class also declares eight LiveData
        // fields.
        super(bindingComponent, root, 8);
        this.joinButton = joinButton;
        this.leaveButton = leaveButton;
        this.followButton = followButton;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.shareButton = shareButton;
        this.countText = countText;
        this.moreButton = moreButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Wraps a tree already inflated from item_community.
     */
    public static ItemCommunityBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ItemCommunityBinding) ViewDataBinding.bind(null, root, R.layout.item_community);
    }

    /**
     * Inflates item_community, attaching to parent only when attachToParent is true, and returns
     * its binding.
     */
    public static ItemCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ItemCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community, parent, attachToParent, null);
    }

    /**
     * Takes a CoroutineLiveData, which is narrower than the LiveData fields, so only LiveData
     * built by the coroutine builder can be passed here; storing and observing it is left to the
     * subclass.
     */
    public abstract void setLikesSource(CoroutineLiveData source);

    /**
     * Same contract as setLikesSource, for the comments count.
     */
    public abstract void setCommentsSource(CoroutineLiveData source);

    /**
     * Same contract as setLikesSource, for the shares count.
     */
    public abstract void setSharesSource(CoroutineLiveData source);

    /**
     * Same contract as setLikesSource, for the followers count.
     */
    public abstract void setFollowersSource(CoroutineLiveData source);

    /** The labels of the community row's member button, cancel button and join button. */
    public abstract void setMemberLabel(LiveData label);

    /**
     * Takes any LiveData. The subclass decides how its value reaches the cancel-request button.
     */
    public abstract void setCancelRequestLabel(LiveData label);

    public abstract void setJoinLabel(LiveData label);

    /** The text that tells whether the community is private or protected. */
    public abstract void setVisibilityLabel(LiveData label);
}
