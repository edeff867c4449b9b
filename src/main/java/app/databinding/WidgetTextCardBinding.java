/*
 * Abstract binding for a callout widget card with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callout widget card.
 */
public abstract class WidgetTextCardBinding extends ViewDataBinding {

    /**
     * The local field count is fixed at 0, so subclasses cannot add observed fields.
     */
    protected WidgetTextCardBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
