/*
 * Holds a contact row binding together with the check box used to pick it; one local field slot is
 * reserved in the base class, and no data-binding variables are accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Contact row with a check box to pick it.
 */
public abstract class ContactSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final BaseContactItemBinding itemContact;

    @NonNull
    public final CheckBox selectContact;


    protected ContactSelectionItemBinding(Object _bindingComponent, View _root, BaseContactItemBinding itemContact, CheckBox selectContact) {
        super(_bindingComponent, _root, 1);
        this.itemContact = itemContact;
        this.selectContact = selectContact;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells callers that no variable id is handled here.
        return false;
    }
}
