/*
 * Binds one teaser slide: a background image, a gradient overlay and a text view inside a
 * constraint layout. The constructor maps four slots, hands all four views to the superclass,
 * clears the root layout tag, tags the root with this binding and requests a rebind.
 * executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class TeaserSlideBinding extends AdapterItemHomepageWidgetTeaserSlideBinding {

    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root layout, so mapBindings is asked for
     * 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teaserSlideBackgroundImage, 1);
        sViewsWithIds.put(R.id.teaserSlideGradient, 2);
        sViewsWithIds.put(R.id.teaserSlideText, 3);
    }
    public long mDirtyFlags = -1L;

    public TeaserSlideBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private TeaserSlideBinding(View root, Object[] bindings) {
        // The gradient sits in slot 2 but is the third argument, after the root layout from slot
        // 0.
        super(null, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        this.teaserSlideLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
