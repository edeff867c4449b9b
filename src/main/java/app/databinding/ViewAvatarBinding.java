/*
 * Holds the avatar layout's frame, image and initials text, and creates this binding either by
 * inflating view_avatar or by binding a view already inflated from it. The inflate and bind
 * methods all go through the library with the default binding component, and the constructor only
 * stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Round avatar: the picture, or the initials when there is no picture.
 */
public abstract class ViewAvatarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView avatarInitials;


    protected ViewAvatarBinding(Object _bindingComponent, View _root, FrameLayout mboundView0, ImageView avatarImage, TextView avatarInitials) {
        // The 0 tells the base class there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.mboundView0 = mboundView0;
        this.avatarImage = avatarImage;
        this.avatarInitials = avatarInitials;
    }

    /**
     * What shows until the picture is loaded: the initials.
     */
    @NonNull
    public final View getAvatar() {
        return avatarInitials;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, so no value can be set here by id.
        return false;
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no root and no attaching, so the caller places the
        // view.
        return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewAvatarBinding bind(@NonNull View view) {
        // Binds a view already inflated from view_avatar and casts the library's result to this
        // class.
        return (ViewAvatarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_avatar);
    }
}
