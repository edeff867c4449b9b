/*
 * Binds a layout whose content is an array of root views with a single TextView, dateText. It has
 * no expressions, so its only state is one invalidation bit in dirtyFlags, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemCountBinding extends MessageDateHeaderBinding {

    public long dirtyFlags = -1;

    public ItemCountBinding(View[] viewArr) {
        // Maps across every root view into one slot, with no includes and no ID table.
        this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 1, null, null));
    }

    private ItemCountBinding(View[] viewArr, Object[] objArr) {
        // The first root view serves as the binding root; slot 0 is the date TextView.
        super(null, viewArr[0], (TextView) objArr[0]);
        this.dateText.setTag(null);
        // Tags every root view in the array with this binding, not just the first.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so changes never request a rebind.
        return false;
    }
}
