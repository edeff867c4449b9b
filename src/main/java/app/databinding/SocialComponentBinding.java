/*
 * Binds the social bar of a timeline item. It has a divider, a drag handle, like and comment
 * counts, a locked marker, and bookmark and subscribe buttons. The constructor maps eight slots,
 * passes all eight mapped views to the superclass, tags the root with this binding and requests a
 * rebind. executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SocialComponentBinding extends ViewTimelineSocialComponentsBinding {

    /**
     * Slot numbers start at 1 because slot 0 is the root constraint layout, which also reaches the
     * superclass as socialComponentLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.socialComponentTopDivider, 1);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.socialComponentDragHandle, 2);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.likeCount, 3);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.commentCount, 4);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.lockedItem, 5);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.bookmarkButton, 6);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.subscribeButton, 7);
    }
    public long mDirtyFlags = -1L;

    public SocialComponentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private SocialComponentBinding(View root, Object[] bindings) {
        // Slots are given in the superclass's parameter order: the bookmark button in slot 6 comes
        // first and the subscribe button in slot 7 comes last.
        super(null, root, (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (View) bindings[2], (View) bindings[1], (ConstraintLayout) bindings[0],
                (ImageView) bindings[7]);
        this.socialComponentLayout.setTag(null);
        root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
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

    /**
     * Returns false for every field id, so no observed field change schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
