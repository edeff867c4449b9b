/*
 * Holds the included avatar binding and the name text view for a subclass to supply. There are no
 * layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * New colleague item: the avatar include and the name below it.
 */
public abstract class AvatarItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewAvatarBinding avatar;

    @NonNull
    public final TextView contactItemSmallAvatarName;


    protected AvatarItemBindingBase(Object _bindingComponent, View _root, ViewAvatarBinding avatar, TextView contactItemSmallAvatarName) {
        // Passes 1 as the local field count, where the bindings here without an included binding
        // pass 0.
        super(_bindingComponent, _root, 1);
        this.avatar = avatar;
        this.contactItemSmallAvatarName = contactItemSmallAvatarName;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
