/*
 * Holds one text view for a subclass to supply. It declares no layout variables and refuses every
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A single text.
 */
public abstract class BaseTextItemBinding extends ShrunkViewDataBinding {
    @NonNull
    public final TextView textView;


    protected BaseTextItemBinding(Object _bindingComponent, View _root, TextView textView) {
        // Zero local fields, since the text is not bound to an observable value.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
