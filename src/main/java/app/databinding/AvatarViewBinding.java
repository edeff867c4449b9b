/*
 * Binds an avatar layout, a FrameLayout with an image and an initials text, by casting the slots
 * of the bindings array into the superclass. A single dirty flag is set by invalidateAll during
 * construction, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.miko.engage.android.R;

public final class AvatarViewBinding extends ViewAvatarBinding  {

    /**
     * Slot 0 is the FrameLayout root and the two ids take slots 1 and 2, giving the count of 3
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view_image, 1);
        sViewsWithIds.put(R.id.avatar_view_initials_text, 2);
    }
    public long mDirtyFlags = -1L;

    public AvatarViewBinding(View view) {
        this(null, view, mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private AvatarViewBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // View keeps the plain tag apart from keyed tags, so clearing it here does not undo the
        // R.id.dataBinding entry set next.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // A plain reset with no view updates; after it, hasPendingBindings returns false
                // until invalidateAll runs again.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
