/*
 * Binds a headline item whose root is its only TextView: mapBindings fills one slot with that
 * root, which is handed to SingleTextBindingBase, and pending work is tracked only by a dirty-flag
 * word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.miko.engage.android.R;

public final class AdapterItemHomepageWidgetHeadlineBinding extends SingleTextBindingBase {

    public long dirtyFlags = -1L;

    public AdapterItemHomepageWidgetHeadlineBinding(@NonNull final View root) {
        // One slot and no id map, because the only view is the root, which is found by its layout
        // tag.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private AdapterItemHomepageWidgetHeadlineBinding(final View root, final Object[] bindings) {
        super(null, root,
              (TextView) bindings[0]);

        // Clears the layout tag once the root has been mapped.
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
