/*
 * Abstract binding that holds one TextView passed in by a subclass, with no variables and no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Headline widget: one text.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;


    protected SingleTextBindingBase(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since none is declared.
        return false;
    }
}
