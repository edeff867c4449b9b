/*
 * Abstract data binding base for the comments panel layout; it declares no variables, so
 * setVariable rejects every id unless a subclass overrides it.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Comments panel as the sheet handlers name it.
 */
public abstract class CommentsSheetBinding extends ViewDataBinding {

    protected CommentsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
