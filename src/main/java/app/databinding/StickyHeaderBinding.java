package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sticky header above a timeline post.
 */
public abstract class StickyHeaderBinding extends ViewDataBinding {

    protected StickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Executes this include's pending bindings, as its containing binding does. */
    public void S() {
        executeBindingsOn(this);
    }

    public boolean U() {
        return hasPendingBindings();
    }

    public void W() {
        invalidateAll();
    }
}
