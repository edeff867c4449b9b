/*
 * Binds a layout with an image view and a text view, whose root is given as an array of views
 * rather than a single view. The constructor maps the views, clears the root layout tag, tags the
 * roots with this binding and marks it dirty. executeBindings then only clears the dirty flag,
 * because no variable or observed field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class ImageTextBinding extends ViewStoryConfirmedDarkBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
     * here and holds the root layout, which is why 3 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }
    public long mDirtyFlags = -1L;

    public ImageTextBinding(View[] bindingComponent) {
        this(bindingComponent, ViewDataBinding.mapBindings(null, bindingComponent, 3, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private ImageTextBinding(View[] bindingComponent, Object[] bindings) {
        super(null, bindingComponent[0]);
        // The casts are kept although the views are not stored.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on each root view so it can be looked up from them.
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
