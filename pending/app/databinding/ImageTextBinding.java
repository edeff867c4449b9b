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
     * Slot 0 is the layout root, and the image and text views take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }
    public long mDirtyFlags = -1L;

    public ImageTextBinding(View[] bindingComponent) {
        // This binding spans several root views, and the count 3 is the highest mapped slot, 2,
        // plus one.
        this(bindingComponent, ViewDataBinding.Z(bindingComponent, 3, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private ImageTextBinding(View[] bindingComponent, Object[] bindings) {
        // The first root view in the array serves as the binding root.
        super(null, bindingComponent[0]);
        // The casts are kept although the views are not stored.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        // If either view's type changes in the layout, this fails with ClassCastException.
        final AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tags every root in the array, not only the first.
        setRootTag(bindingComponent);
        W();
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void W() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        c0();
    }

    @Override
    public boolean a0(int localFieldId, int localFieldId2, Object object) {
        return false;
    }

}
