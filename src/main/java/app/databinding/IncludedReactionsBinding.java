/*
 * Abstract data binding base that passes the binding component, root view and local field count
 * straight to ViewDataBinding. It accepts no variables: setVariable returns false for any id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Notice that a post was removed by an admin.
 */
public abstract class IncludedReactionsBinding extends ViewDataBinding {

    protected IncludedReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
