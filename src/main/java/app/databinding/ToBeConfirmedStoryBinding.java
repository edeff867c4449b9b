/*
 * Binds the to-be-confirmed story layout, which is constructed from an array of root views instead
 * of a single root. mapBindings walks all of the roots to fill three slots. The image and text
 * views in slots 1 and 2 are read but not stored, and the base class receives only the first root.
 * Dirty tracking is a single flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class ToBeConfirmedStoryBinding extends ViewStoryToBeConfirmedBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appCompatImageView, 1);
        viewIds.put(R.id.appCompatTextView, 2);
    }

    public ToBeConfirmedStoryBinding(@NonNull View[] root) {
        // Slot 0 is the ConstraintLayout found by its tag; slots 1 and 2 come from viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }
    private ToBeConfirmedStoryBinding(@NonNull View[] root, @NonNull Object[] bindings) {
        super(null, root[0]
            );
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With several roots and no single root view, every root is tagged with this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value; hasPendingBindings reports true until executeBindings
                // resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes are never handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
