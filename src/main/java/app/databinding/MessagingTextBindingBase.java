/*
 * Abstract data binding holding a ConstraintLayout root and one MaterialTextView. It has no
 * observed fields, and setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * One line of text telling that commenting is off.
 */
public abstract class MessagingTextBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView messageText;


    protected MessagingTextBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
