/*
 * Declares the two linear layouts of a comment options sheet for a data binding subclass to fill
 * in; it observes nothing and accepts no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Comment options sheet with the delete row.
 */
public abstract class BottomSheetBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomSheetEditCommentDelete;


    protected BottomSheetBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout bottomSheetEditCommentDelete) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.bottomSheetEditCommentDelete = bottomSheetEditCommentDelete;
    }

    /**
     * Every variable id is rejected with false, so setting any variable through the library has no
     * effect here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
