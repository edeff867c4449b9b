/*
 * Typed references for the notification row: avatar image, text, date and the unread indicator.
 * Both inflate overloads delegate to bind, which resolves the four views in that order below the
 * root and throws with the name of the first missing ID, so a built binding always has all four.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Notification row: avatar, text, date and the unread mark.
 */
public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView notificationAvatar;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationDate;

    /**
     * Typed as plain View, so the layout may use any view class for this ID without a cast failing
     * in bind.
     */
    @NonNull
    public final View notificationUnreadIndicator;

    private ItemNotificationBinding(@NonNull View rootView, @NonNull ImageView notificationAvatar, @NonNull TextView notificationText, @NonNull TextView notificationDate, @NonNull View notificationUnreadIndicator) {
        this.rootView = rootView;
        this.notificationAvatar = notificationAvatar;
        this.notificationText = notificationText;
        this.notificationDate = notificationDate;
        this.notificationUnreadIndicator = notificationUnreadIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attachToParent decides in the next step
        // whether the root is added to it.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. If the avatar and text are found but the date is not, the
        // block is left on the third lookup, the message names notificationDate, and the indicator
        // is never searched.
        int id;
        missingId: {
            id = R.id.notificationAvatar;
            ImageView notificationAvatar = ViewBindings.findChildViewById(rootView, id);
            if (notificationAvatar == null) {
                break missingId;
            }

            id = R.id.notificationText;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notificationDate;
            TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
            if (notificationDate == null) {
                break missingId;
            }

            id = R.id.notificationUnreadIndicator;
            // Unlike the three lookups above, this one cannot fail with a ClassCastException,
            // since every view is a View; only its absence stops the bind.
            View notificationUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (notificationUnreadIndicator == null) {
                break missingId;
            }

            return new ItemNotificationBinding(rootView, notificationAvatar, notificationText, notificationDate, notificationUnreadIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that catches that type also catches a
        // missing view here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
