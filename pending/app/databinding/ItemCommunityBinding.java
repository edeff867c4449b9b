package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_community, with thirteen views and eight o0_2 fields.
 */
public abstract class ItemCommunityBinding extends i_2 {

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
     * None of the eight o0_2 fields is set by the constructor, so each is null until assigned.
     */
    public o0_2 likesLiveData;
    public o0_2 commentsLiveData;
    public o0_2 sharesLiveData;
    public o0_2 followersLiveData;
    public o0_2 membersLiveData;
    public o0_2 pagesLiveData;
    public o0_2 eventsLiveData;
    public o0_2 filesLiveData;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    /**
     * There are six MaterialButtons and five TextViews, so moving an argument within either group
     * compiles but binds the wrong button or text.
     */
    public ItemCommunityBinding(Object bindingComponent, View root, MaterialButton joinButton, MaterialButton leaveButton, MaterialButton followButton, TextView nameText, ImageView coverImage, CardView cardView, MaterialButton shareButton, TextView countText, MaterialButton moreButton, MaterialButton actionButton, TextView titleText, TextView subtitleText, TextView descriptionText) {
        // 8 matches the eight o0_2 fields declared above.
        super(8, root, bindingComponent);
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
     * A result of another binding class fails this cast with ClassCastException.
     */
    public static ItemCommunityBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ItemCommunityBinding) i_2.Q(R.layout.item_community, root, null);
    }

    public static ItemCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ItemCommunityBinding) i_2.V(inflater, R.layout.item_community, parent, attachToParent, null);
    }

    /**
     * This setter and the three below are abstract, so a concrete subclass must implement each
     * one.
     */
    public abstract void setLikesSource(k_2 source);

    public abstract void setCommentsSource(k_2 source);

    public abstract void setSharesSource(k_2 source);

    public abstract void setFollowersSource(k_2 source);
}
