/*
 * Concrete binding for a bottom sheet of four LinearLayout rows. A static table maps each row's id
 * to a slot, the constructor fills those slots from the view tree and hands the rows to the
 * superclass, and the dirty-flag methods run the ViewDataBinding rebind cycle. In that cycle,
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the mark
 * without writing to any view, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public final class BottomSheetTimelineBindingImpl extends BottomSheetTimelineBinding {

    /**
     * This is the id-to-slot table that mapBindings reads. Slots 1 to 4 hold the copy-link,
     * report, block and delete rows, and slot 0 is where the constructor expects the root
     * LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Instance initializers run after the super call, so this value is already in place when the
     * constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bottomSheetTimelineCopyLink, 1);
        sparseIntArray.put(R.id.bottomSheetTimelineReportItem, 2);
        sparseIntArray.put(R.id.bottomSheetTimelineBlockItem, 3);
        sparseIntArray.put(R.id.bottomSheetTimelineDeleteItem, 4);
    }

    public BottomSheetTimelineBindingImpl(View root) {
        // mapBindings walks root once and returns five slots, which is the table's highest slot
        // plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and shared by all the lookups below
    private BottomSheetTimelineBindingImpl(View root, Object[] bindings) {
        // The superclass takes the rows as slots 3, 1, 4, 2 (block, copy-link, delete, report),
        // not in slot order.
        super(null, root, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Starts the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * This method only resets the flags under the lock. No view is written, so a rebind simply
     * marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from the constructor until the first executeBindings, and again after each
     * invalidateAll.
     */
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
     * Sets the flags to 1 under the lock and then asks the library to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so a change notification never marks the binding dirty and never
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
