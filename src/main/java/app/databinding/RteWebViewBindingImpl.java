/*
 * Concrete binding for the rte_web_view layout, a CardView root holding a NestedScrollView and a
 * WebView. A static table maps the two child ids to slots, and the constructor fills the slots and
 * hands the children to the superclass. The dirty-flag methods then run the rebind cycle:
 * invalidateAll sets bit 4, a change to the LiveData watched in slot 0 sets bit 1, and
 * executeBindings clears every bit without writing to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.miko.engage.android.R;

public final class RteWebViewBindingImpl extends RteWebViewBinding {

    /**
     * The container maps to slot 1 and rteWebView to slot 2; slot 0 is where the constructor
     * expects the root CardView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sparseIntArray.put(R.id.rteWebView, 2);
    }

    public RteWebViewBindingImpl(View root) {
        // mapBindings returns three slots, which is the highest table slot plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and shared by all the lookups below
    private RteWebViewBindingImpl(View root, Object[] bindings) {
        super(null, root, (NestedScrollView) bindings[1], (WebView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        // Tags the root so that DataBindingUtil.getBinding(root) can return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets all bits under the lock. For example, flags of 5 (bits 4 and 1) become 0, and
     * hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 4 and drops any other pending bit, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only local slot 0 is handled; a change reported for any other slot is ignored and asks for
     * no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeObservedData((LiveData) observable, fieldId);
    }

    /**
     * Only fieldId 0 marks a change. It ORs in bit 1, so after invalidateAll the flags go from 4
     * to 5, and returning true tells the library to schedule a rebind.
     */
    private boolean onChangeObservedData(LiveData observedData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1;
        }
        return true;
    }
}
