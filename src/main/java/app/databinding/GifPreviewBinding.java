/*
 * Binds the image-preview layout with four slots: the root container at 0, and imageView,
 * gifPlayButton and previewFailedHint at 1–3. There are no binding expressions, so dirtyFlags
 * tracks only one invalidation bit. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class GifPreviewBinding extends AttachmentPreviewImageBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 1–3; slot 0 is the root.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.gifPlayButton, 2);
        sViewsWithIds.put(R.id.previewFailedHint, 3);
    }

    public GifPreviewBinding(View view) {
        // No includes; four slots in total.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private GifPreviewBinding(View view, Object[] objArr) {
        // Passes slot 0 as the container, slot 2 as a TextView and slot 1 as an
        // AppCompatImageView, in the order the superclass expects.
        super(null, view, (ConstraintLayout) objArr[0], (TextView) objArr[2], (AppCompatImageView) objArr[1]);
        TextView previewFailedHint = (TextView) objArr[3];
        // Clears the root's binding tag after mapping.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
