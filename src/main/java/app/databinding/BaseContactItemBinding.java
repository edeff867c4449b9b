/*
 * Holds the views of one contact row, supplied by a subclass: an included avatar binding, three
 * text views and an image view. It declares no layout variables, so setVariable refuses every id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Contact row: avatar, first and last name, job title and the external member mark.
 */
public abstract class BaseContactItemBinding extends ViewDataBinding {
    /**
     * A binding of the included avatar layout rather than a plain view.
     */
    @NonNull
    public final ViewAvatarBinding mboundView1;

    @NonNull
    public final TextView contactItemFirstName;

    @NonNull
    public final TextView contactItemJobTitle;

    @NonNull
    public final TextView contactItemLastName;

    @NonNull
    public final AppCompatImageView externalWorkspaceMember;


    protected BaseContactItemBinding(Object _bindingComponent, View _root, ViewAvatarBinding mboundView1, TextView contactItemFirstName, TextView contactItemJobTitle, TextView contactItemLastName, AppCompatImageView externalWorkspaceMember) {
        // Passes 1 as the local field count. AvatarItemBindingBase, which also holds one
        // ViewAvatarBinding, passes the same.
        super(_bindingComponent, _root, 1);
        this.mboundView1 = mboundView1;
        this.contactItemFirstName = contactItemFirstName;
        this.contactItemJobTitle = contactItemJobTitle;
        this.contactItemLastName = contactItemLastName;
        this.externalWorkspaceMember = externalWorkspaceMember;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
