/*
 * Keeps the authenticate button and the message text view handed in by a subclass. setVariable
 * refuses every id because the layout defines no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Blocked screen shown until the user authenticates: the message and the authenticate button.
 */
public abstract class BaseAuthMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button authenticate;

    @NonNull
    public final TextView message;


    protected BaseAuthMessageBinding(Object _bindingComponent, View _root, Button authenticate, TextView message) {
        // Zero local fields, because neither view is bound to an observable value.
        super(_bindingComponent, _root, 0);
        this.authenticate = authenticate;
        this.message = message;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
