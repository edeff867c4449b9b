package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the contact menu card: the avatar with its container, the name and subtitle,
 * the menu icon and the two dividers.
 */
public abstract class ContactMenuBase extends ViewDataBinding {
    public final FrameLayout avatarContainer;

    public final ConstraintLayout contentContainer;

    public final ViewAvatarBinding avatarBinding;

    public final View dividerTop;

    public final AppCompatImageView menuIcon;

    public final View dividerBottom;

    public final TextView subtitleText;

    public final TextView titleText;

    protected ContactMenuBase(Object bindingComponent, View root, FrameLayout avatarContainer,
            ConstraintLayout contentContainer, ViewAvatarBinding avatarBinding, View dividerTop,
            AppCompatImageView menuIcon, View dividerBottom, TextView subtitleText, TextView titleText) {
        // One local field: the included avatar binding.
        super(bindingComponent, root, 1);
        this.avatarContainer = avatarContainer;
        this.contentContainer = contentContainer;
        this.avatarBinding = avatarBinding;
        this.dividerTop = dividerTop;
        this.menuIcon = menuIcon;
        this.dividerBottom = dividerBottom;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
