/*
 * Binds the group-name screen's views to CreateGroupBindingBase. mapBindings fills a 7-slot array,
 * the typed slots go to the base constructor, an included toolbar in slot 2 is bound separately if
 * present, and the root is tagged with this binding. Pending state is a dirty-flag word that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityGroupNameBinding extends CreateGroupBindingBase {

    /**
     * Slots 0 to 2 are not listed; mapBindings places the coordinator root, the app bar and the
     * included toolbar there by their layout tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_name_activity_text_input_layout, 3);
        VIEW_IDS.put(R.id.editTextGroupName, 4);
        VIEW_IDS.put(R.id.recyclerViewGroupNameActivity, 5);
        VIEW_IDS.put(R.id.fBtnCreateGroupChannel, 6);
    }

    public long dirtyFlags = -1L;

    public ActivityGroupNameBinding(@NonNull final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private ActivityGroupNameBinding(final View root, final Object[] bindings) {
        super(null, root,
              (TextInputEditText) bindings[4],
              (FloatingActionButton) bindings[6],
              (AppBarLayout) bindings[1],
              (CoordinatorLayout) bindings[0],
              (RecyclerView) bindings[5]);
        final TextInputLayout group_name_activity_text_input_layout_ = (TextInputLayout) bindings[3];

        // Clears the layout tags on the two tagged views once they have been read into slots 0 and
        // 1.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);

        // The toolbar include may be absent from the tree; when present it is bound with view
        // binding, and the result is not stored.
        if (bindings[2] != null) {
            ViewDetailScreenToolbarBinding.bind((View) bindings[2]);
        }
        root.setTag(R.id.dataBinding, this);

        // Called only after all fields are set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
