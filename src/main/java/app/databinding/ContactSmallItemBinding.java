/*
 * Holds the avatar image and name text of a small contact item and takes no data-binding
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Small contact chip: avatar and name.
 */
public abstract class ContactSmallItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarViewImage;

    @NonNull
    public final TextView itemContactSmallName;


    /**
     * The binding component comes last in this parameter list, unlike the other bindings, but it
     * still goes to the base class first; callers must keep this order.
     */
    protected ContactSmallItemBinding(View _root, ImageView avatarViewImage, TextView itemContactSmallName, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.avatarViewImage = avatarViewImage;
        this.itemContactSmallName = itemContactSmallName;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
