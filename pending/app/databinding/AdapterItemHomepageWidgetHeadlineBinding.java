package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.miko.engage.android.R;

/**
 * Binds a layout whose root is its only text view. It has no other slots and observes no fields.
 */
public final class AdapterItemHomepageWidgetHeadlineBinding extends SingleTextBindingBase {

    public long dirtyFlags = -1L;

    public AdapterItemHomepageWidgetHeadlineBinding(@NonNull final View root) {
        // There is one slot, and bindings[0] is the root view itself, so no id map is needed.
        this(root, androidx.databinding.i_2.Y(root, 1, null, null));
    }

    private AdapterItemHomepageWidgetHeadlineBinding(final View root, final Object[] bindings) {
        super(null, root,
              (TextView) bindings[0]);

        // Only the plain tag is cleared. The keyed tag set next is stored separately.
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        W();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean a0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void W() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        c0();
    }
}
