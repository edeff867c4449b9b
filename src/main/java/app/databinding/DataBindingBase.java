/*
 * Holds only a root linear layout, with no observed fields, and rejects every data-binding
 * variable id by returning false from setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Button that scrolls a list to its end.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;


    protected DataBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        // Zero local fields, so no change to observed data ever requests a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
