/*
 * Builds the likes-list row binding on top of LikeItemBinding: the avatar sub-binding and the name
 * text go to its constructor, and this class keeps the root itself. bind finds the avatar's view,
 * wraps it with ViewAvatarBinding.bind, then finds the name, and throws on the first ID that is
 * missing.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.databinding.LikeItemBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ViewAvatarBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Likes list row: avatar and name.
 */
public final class ItemLikeBinding extends LikeItemBinding {
    /**
     * Kept here because this class's getRoot returns it; the superclass constructor receives only
     * the avatar and the name.
     */
    @NonNull
    private final View rootView;

    private ItemLikeBinding(@NonNull View rootView, @NonNull ViewAvatarBinding avatar, @NonNull TextView name) {
        super(avatar, name);
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // Typed only as View because it is not used directly: ViewAvatarBinding.bind wraps it
            // in the next step.
            View avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            // Runs before the name is looked up, so the avatar is already wrapped when a missing
            // name makes bind throw.
            ViewAvatarBinding avatar = ViewAvatarBinding.bind(avatarView);

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when both lookups found their views.
            return new ItemLikeBinding(rootView, avatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
