package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose generated bodies use the shrunk names of the data binding members:
 * R executes the bindings, U tells whether bindings are pending, W invalidates all, a0 handles a
 * field change, c0 requests a rebind and Y maps the root's views to binding slots. The library
 * members forward to these.
 */
public abstract class ShrunkViewDataBinding extends ViewDataBinding {

    protected ShrunkViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected abstract void R();

    public abstract boolean U();

    public abstract void W();

    protected abstract boolean a0(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        R();
    }

    @Override
    public boolean hasPendingBindings() {
        return U();
    }

    @Override
    public void invalidateAll() {
        W();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a0(localFieldId, fieldId, object);
    }

    protected void c0() {
        requestRebind();
    }

    protected static Object[] Y(View root, int numBindings, @Nullable ViewDataBinding.IncludedLayouts includes,
                                @Nullable SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
